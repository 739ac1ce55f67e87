/*
 * Feeds axioms one at a time to a fresh profile filter through the visitor and compares the kept
 * axioms with an expected list. The expected lists always follow input order. The base filter
 * keeps rules only. The RDFS, QL, EL, RL and ALL filters each accept different class expressions,
 * cardinalities, datatypes, keys and individuals. Most tests pair an accepted axiom with a
 * rejected one that differs in a single point, so each check is pinned down from both sides.
 */
package com.clarkparsia.blackout;

import static org.junit.Assert.assertEquals;

import com.clarkparsia.pellet.api.term.axiom.Axiom;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.Declaration;
import com.clarkparsia.pellet.api.term.axiom.DifferentIndividuals;
import com.clarkparsia.pellet.api.term.axiom.HasKey;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.builtins.Classes;
import com.clarkparsia.pellet.api.term.builtins.Datatypes;
import com.clarkparsia.pellet.api.term.entity.AnonIndividual;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.entity.IndividualVariable;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedDataProperty;
import com.clarkparsia.pellet.api.term.entity.NamedIndividual;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectAll;
import com.clarkparsia.pellet.api.term.entity.ObjectMax;
import com.clarkparsia.pellet.api.term.entity.ObjectOr;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectSome;
import com.clarkparsia.pellet.api.term.rule.Rule;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Test;

/**
 * Tests which axioms each profile filter keeps, and the checks on which the profiles differ.
 */
public class ProfileFiltersTest {

	private final NamedClass mA = new NamedClass("A");

	private final NamedClass mB = new NamedClass("B");

	private final NamedClass mC = new NamedClass("C");

	private final NamedObjectProperty mP = new NamedObjectProperty("p");

	private final NamedDataProperty mD = new NamedDataProperty("d");

	private final NamedIndividual mI = new NamedIndividual("i");

	private final IndividualVariable mX = new IndividualVariable("x");

	/**
	 * Rule whose first list, A in the head, derives from the second list, B(x) in the body; the
	 * base filter keeps it, and RDFS, QL, EL and RL drop it.
	 */
	private final Rule mRule = new Rule(ImmutableList.of(new TypeAssertion(mB, mX)), ImmutableList.of(new TypeAssertion(mA, mX)));

	/**
	 * Every call passes a new filter, so getResult holds only this call's axioms. Copying the
	 * result into an ImmutableList lets assertEquals compare it with ImmutableList.of by content
	 * and order.
	 */
	private static List<Axiom> keep(final ProfileFilter theFilter, final Axiom... theAxioms) {
		for (Axiom aAxiom : theAxioms) {
			aAxiom.accept(theFilter);
		}
		return ImmutableList.copyOf(theFilter.getResult());
	}

	@Test
	public void baseFilterKeepsOnlyRules() {
		// The subclass axiom and the declaration are both dropped by the base filter, and only the
		// rule stays.
		assertEquals(ImmutableList.of(mRule), keep(new ProfileFilter(), new SubClassOf(mA, mB), mRule, new Declaration(mA)));
	}

	@Test
	public void rdfsKeepsNamedClassesAndNamedAssertions() {
		Axiom aSub = new SubClassOf(mA, mB);
		Axiom aFact = new ObjectPropertyAssertion(mI, mP, new NamedIndividual("j"));
		// RDFS keeps the subclass axiom between named classes and the assertion between named
		// individuals. It drops a range given by an existential, the same assertion with an
		// anonymous object, and the rule.
		assertEquals(ImmutableList.of(aSub, aFact), keep(new RDFSFilter(), aSub, new ObjectPropertyRange(mP, new ObjectSome(mP, mB)), aFact,
		                                                  new ObjectPropertyAssertion(mI, mP, new AnonIndividual("_:b")), mRule));
	}

	@Test
	public void qlKeepsExistentialSuperClassButNotComplexTypes() {
		Axiom aSub = new SubClassOf(mA, new ObjectSome(mP, mB));
		Axiom aType = new TypeAssertion(mA, mI);
		// QL accepts the existential as a superclass but not as the type of an individual, so only
		// the type assertion with a named class remains.
		assertEquals(ImmutableList.of(aSub, aType), keep(new QLFilter(), aSub, new TypeAssertion(new ObjectSome(mP, mB), mI), aType, mRule));
	}

	@Test
	public void elKeepsNestedExistentialsButNotUnionsOrUniversals() {
		Axiom aSub = new SubClassOf(new ObjectSome(mP, new ObjectSome(mP, mB)), mA);
		Axiom aType = new TypeAssertion(new ObjectSome(mP, mB), mI);
		// EL accepts an existential nested inside another on the sub side and an existential as a
		// type. It rejects a union as a subclass and a universal as a superclass.
		assertEquals(ImmutableList.of(aSub, aType), keep(new ELFilter(), aSub, new SubClassOf(new ObjectOr(mA, mB), mC),
		                                                  new SubClassOf(mA, new ObjectAll(mP, mB)), aType, mRule));
	}

	@Test
	public void rlKeepsUnionSubAndUniversalSuperButNotExistentialSuper() {
		Axiom aSub = new SubClassOf(new ObjectOr(mA, mB), mC);
		Axiom aType = new TypeAssertion(new ObjectAll(mP, mB), mI);
		// RL reverses the EL choices: a union on the sub side and a universal as a type pass,
		// while an existential superclass is dropped.
		assertEquals(ImmutableList.of(aSub, aType), keep(new RLFilter(), aSub, new SubClassOf(mA, new ObjectSome(mP, mB)), aType, mRule));
	}

	@Test
	public void slKeepsRulesAndExistentialSuperButNotUnionSuper() {
		Axiom aSub = new SubClassOf(mA, new ObjectSome(mP, new ObjectAll(mP, mB)));
		// ALL keeps a universal nested in an existential superclass, and keeps the rule, but drops
		// a union as superclass.
		assertEquals(ImmutableList.of(aSub, mRule), keep(new ALLFilter(), aSub, new SubClassOf(mA, new ObjectOr(mB, mC)), mRule));
	}

	@Test
	public void thingAsExistentialFillerOnSubSide() {
		// An existential with Thing as filler on the sub side is kept by both QL and RL. QL drops
		// the same axiom when the filler is the named class B.
		Axiom aThing = new SubClassOf(new ObjectSome(mP, Classes.THING), mA);
		assertEquals(ImmutableList.of(aThing), keep(new QLFilter(), aThing, new SubClassOf(new ObjectSome(mP, mB), mA)));
		assertEquals(ImmutableList.of(aThing), keep(new RLFilter(), aThing));
	}

	@Test
	public void thingAsNamedClassRejectedOnlyInRL() {
		Axiom aThingSub = new SubClassOf(Classes.THING, mA);
		Axiom aThingSup = new SubClassOf(mA, Classes.THING);
		// RL drops Thing used as a named class on either side of a subclass axiom, while ALL keeps
		// both axioms in input order.
		assertEquals(ImmutableList.of(), keep(new RLFilter(), aThingSub, aThingSup));
		assertEquals(ImmutableList.of(aThingSub, aThingSup), keep(new ALLFilter(), aThingSub, aThingSup));
	}

	@Test
	public void rlMaxCardinalityOnlyZeroOrOne() {
		Axiom aZero = new SubClassOf(mA, new ObjectMax(0, mP, mB));
		Axiom aOne = new SubClassOf(mA, new ObjectMax(1, mP, Classes.THING));
		// RL keeps a maximum of 0 with filler B and a maximum of 1 with filler Thing, and drops a
		// maximum of 2.
		assertEquals(ImmutableList.of(aZero, aOne), keep(new RLFilter(), aZero, aOne, new SubClassOf(mA, new ObjectMax(2, mP, mB))));
	}

	@Test
	public void hasKeyNeedsAtLeastOneProperty() {
		List<ObjectProperty> aObjects = ImmutableList.of(mP);
		List<DataProperty> aData = ImmutableList.of(mD);
		Axiom aKey = new HasKey(mA, aObjects, aData);
		Axiom aNoObjects = new HasKey(mA, ImmutableList.of(), aData);
		Axiom aNoData = new HasKey(mA, aObjects, ImmutableList.of());
		Axiom aEmpty = new HasKey(mA, ImmutableList.of(), ImmutableList.of());
		// Only the key with both lists empty is dropped, since one non-empty list is enough. EL,
		// RL and ALL return the same three axioms in input order.
		List<Axiom> aKept = ImmutableList.of(aNoObjects, aKey, aNoData);
		assertEquals(aKept, keep(new ELFilter(), aNoObjects, aKey, aNoData, aEmpty));
		assertEquals(aKept, keep(new RLFilter(), aNoObjects, aKey, aNoData, aEmpty));
		assertEquals(aKept, keep(new ALLFilter(), aNoObjects, aKey, aNoData, aEmpty));
	}

	@Test
	public void datatypeListsDifferByProfile() {
		Axiom aBoolean = new DataPropertyRange(mD, Datatypes.BOOLEAN);
		Axiom aReal = new DataPropertyRange(mD, Datatypes.REAL);
		// QL and EL keep the real-number range but not the boolean one, RL does the reverse, and
		// RDFS keeps both.
		assertEquals(ImmutableList.of(aReal), keep(new QLFilter(), aBoolean, aReal));
		assertEquals(ImmutableList.of(aReal), keep(new ELFilter(), aBoolean, aReal));
		assertEquals(ImmutableList.of(aBoolean), keep(new RLFilter(), aBoolean, aReal));
		assertEquals(ImmutableList.of(aBoolean, aReal), keep(new RDFSFilter(), aBoolean, aReal));
	}

	@Test
	public void anonymousIndividualInDifferentIndividuals() {
		Axiom aNamed = new DifferentIndividuals(mI, new NamedIndividual("j"));
		Axiom aAnon = new DifferentIndividuals(mI, new AnonIndividual("_:b"));
		// A different-individuals axiom that names an anonymous individual is dropped by QL and EL
		// and kept by RL.
		assertEquals(ImmutableList.of(aNamed), keep(new QLFilter(), aNamed, aAnon));
		assertEquals(ImmutableList.of(aNamed), keep(new ELFilter(), aNamed, aAnon));
		assertEquals(ImmutableList.of(aNamed, aAnon), keep(new RLFilter(), aNamed, aAnon));
	}
}
