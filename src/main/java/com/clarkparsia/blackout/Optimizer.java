package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.kb.KnowledgeBase;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedEntity;
import com.clarkparsia.pellet.api.term.entity.NamedProperty;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The pruning steps of saturation: each one drops atoms or clauses that add no answers.
 */
final class Optimizer {

	private Optimizer() {
	}

	/**
	 * Drops each body atom that another body atom over the same arguments implies, because the
	 * knowledge base tells that the other atom's class or property is a sub-class or sub-property
	 * of its own.
	 */
	static Clause pruneRedundantAtoms(final Clause theClause, final KnowledgeBase theKB) {
		final List<Term> aBody = Lists.newArrayList(theClause.getBody());
		for (Term aAtom : theClause.getBody()) {
			for (Term aOther : aBody) {
				if (aOther != aAtom && implies(aOther, aAtom, theKB)) {
					aBody.remove(aAtom);
					break;
				}
			}
		}
		return aBody.size() == theClause.getBody().size() ? theClause : new Clause(theClause.getHead(), aBody);
	}

	private static boolean implies(final Term theAtom, final Term theImplied, final KnowledgeBase theKB) {
		final NamedEntity aSub = theAtom.getOrtizObject();
		final NamedEntity aSuper = theImplied.getOrtizObject();
		if (aSub == null || theAtom.getType() != theImplied.getType() || !theAtom.getArguments().equals(theImplied.getArguments())) {
			return false;
		}
		return aSub instanceof NamedClass
		       ? theKB.isSubClassOf((NamedClass) aSub, (NamedClass) aSuper)
		       : theKB.isSubPropertyOf((NamedProperty) aSub, (NamedProperty) aSuper);
	}

	/**
	 * Keeps the clauses that have no selected atom: those that the last unfolding left complete.
	 */
	static LinkedHashSet<Clause> prune(final Set<SelectionInfo> theClauses) {
		final LinkedHashSet<Clause> aResult = Sets.newLinkedHashSet();
		for (SelectionInfo aInfo : theClauses) {
			if (aInfo.isNothingSelected()) {
				aResult.add(aInfo.getClause());
			}
		}
		return aResult;
	}

	/**
	 * Keeps the clauses whose head predicate the query predicate depends on, through the bodies of
	 * the clauses that define it.
	 */
	static LinkedHashSet<Clause> pruneWithDependencyGraph(final long theQueryPredicateID, final LinkedHashSet<Clause> theClauses) {
		final Multimap<Long, Clause> aDefinitions = HashMultimap.create();
		for (Clause aClause : theClauses) {
			aDefinitions.put(predicate(aClause.getHead()), aClause);
		}
		final Set<Long> aReached = Sets.newHashSet(theQueryPredicateID);
		final Deque<Long> aToVisit = Lists.newLinkedList(aReached);
		while (!aToVisit.isEmpty()) {
			for (Clause aClause : aDefinitions.get(aToVisit.pop())) {
				for (Term aAtom : aClause.getBody()) {
					if (aReached.add(predicate(aAtom))) {
						aToVisit.push(predicate(aAtom));
					}
				}
			}
		}
		final LinkedHashSet<Clause> aResult = Sets.newLinkedHashSet();
		for (Clause aClause : theClauses) {
			if (aReached.contains(predicate(aClause.getHead()))) {
				aResult.add(aClause);
			}
		}
		return aResult;
	}

	/**
	 * Drops the clauses with a body atom that no clause defines and for which the data holds
	 * nothing. Built-ins are computed, not read, so they are not asked about.
	 */
	static LinkedHashSet<Clause> pruneEmptyEDBs(final LinkedHashSet<Clause> theClauses, final DataOracle theDataOracle) {
		final Set<Long> aIDBs = Sets.newHashSet();
		for (Clause aClause : theClauses) {
			aIDBs.add(predicate(aClause.getHead()));
		}
		final LinkedHashSet<Clause> aResult = Sets.newLinkedHashSet();
		for (Clause aClause : theClauses) {
			boolean aEmpty = false;
			for (Term aAtom : aClause.getBody()) {
				aEmpty |= !aIDBs.contains(predicate(aAtom)) && aAtom.getType() != TermType.SWRL_BUILTIN && !theDataOracle.hasData(aAtom);
			}
			if (!aEmpty) {
				aResult.add(aClause);
			}
		}
		return aResult;
	}

	/**
	 * Drops each clause that another clause subsumes; of clauses that subsume each other, one
	 * stays.
	 */
	static LinkedHashSet<Clause> querySubsumptionCheck(final LinkedHashSet<Clause> theClauses) {
		final LinkedHashSet<Clause> aResult = Sets.newLinkedHashSet(theClauses);
		// Each clause is taken out and put back at the end unless the others subsume it, so the
		// clauses that stay keep their order.
		for (Clause aClause : theClauses) {
			aResult.remove(aClause);
			if (!ClauseUtilities.isSubsumed(aClause, aResult)) {
				aResult.add(aClause);
			}
		}
		return aResult;
	}

	private static long predicate(final Term theAtom) {
		return ((FunctionalTerm) theAtom).getPredicateID();
	}
}
