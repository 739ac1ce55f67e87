// Stand-in for the reasoner's knowledge base: its rules and told sub-class and sub-property axioms.
package com.clarkparsia.pellet.api.kb;

import com.clarkparsia.pellet.api.term.axiom.Axiom;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.SubDataPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedProperty;
import com.clarkparsia.pellet.api.term.rule.Rule;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

/**
 * Holds the axioms handed to it and answers from what they tell.
 */
public class KnowledgeBase {
	private final ImmutableList<Axiom> mAxioms;

	/**
	 * Each told sub-class or sub-property to its told supers.
	 */
	private final SetMultimap<Object, Object> mSupers = HashMultimap.create();

	/**
	 * Creates the knowledge base of theAxioms.
	 */
	public KnowledgeBase(final Axiom... theAxioms) {
		mAxioms = ImmutableList.copyOf(theAxioms);
		for (Axiom aAxiom : mAxioms) {
			if (aAxiom instanceof SubClassOf) {
				mSupers.put(((SubClassOf) aAxiom).getSub(), ((SubClassOf) aAxiom).getSuper());
			}
			else if (aAxiom instanceof SubObjectPropertyOf) {
				mSupers.put(((SubObjectPropertyOf) aAxiom).getSub(), ((SubObjectPropertyOf) aAxiom).getSuper());
			}
			else if (aAxiom instanceof SubDataPropertyOf) {
				mSupers.put(((SubDataPropertyOf) aAxiom).getSub(), ((SubDataPropertyOf) aAxiom).getSuper());
			}
		}
	}

	/**
	 * Returns the rules.
	 */
	public List<Rule> getRules() {
		return ImmutableList.copyOf(Iterables.filter(mAxioms, Rule.class));
	}

	/**
	 * Returns true if theSub is theSuper or reaches it through told sub-class axioms.
	 */
	public boolean isSubClassOf(final NamedClass theSub, final NamedClass theSuper) {
		return reaches(theSub, theSuper, Sets.newHashSet());
	}

	/**
	 * Returns true if theSub is theSuper or reaches it through told sub-property axioms.
	 */
	public boolean isSubPropertyOf(final NamedProperty theSub, final NamedProperty theSuper) {
		return reaches(theSub, theSuper, Sets.newHashSet());
	}

	private boolean reaches(final Object theSub, final Object theSuper, final Set<Object> theSeen) {
		if (theSub.equals(theSuper)) {
			return true;
		}
		if (theSeen.add(theSub)) {
			for (Object aSuper : mSupers.get(theSub)) {
				if (reaches(aSuper, theSuper, theSeen)) {
					return true;
				}
			}
		}
		return false;
	}
}
