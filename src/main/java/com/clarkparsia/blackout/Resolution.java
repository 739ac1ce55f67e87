package com.clarkparsia.blackout;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

/**
 * Resolution between clauses on their selected atoms.
 */
final class Resolution {

	private Resolution() {
	}

	/**
	 * Resolves the clause with each given clause (itself included, if given): a selected body atom
	 * of one with the selected head of the other.
	 *
	 * @return the resolvents
	 */
	static Set<Clause> generateResolvents(final SelectionInfo theClause, final Set<SelectionInfo> theClauses) {
		final Set<Clause> aResolvents = Sets.newLinkedHashSet();
		for (SelectionInfo aOther : theClauses) {
			if (theClause.getSelectedBodyAtom() != null && aOther.isHeadSelected()) {
				resolve(theClause.getClause(), theClause.getSelectedBodyAtom(), aOther.getClause(), aResolvents);
			}
			if (theClause.isHeadSelected() && aOther.getSelectedBodyAtom() != null) {
				resolve(aOther.getClause(), aOther.getSelectedBodyAtom(), theClause.getClause(), aResolvents);
			}
		}
		return aResolvents;
	}

	/**
	 * Adds the resolvent in which theAtom of theClause is replaced by the body of theDefinition,
	 * if theAtom unifies with its head.
	 */
	private static void resolve(final Clause theClause, final Term theAtom, final Clause theDefinition, final Set<Clause> theResolvents) {
		// The definition is standardised apart: its variables are moved past those of the clause.
		final int aOffset = theClause.getVariableCount();
		final Substitution aUnifier = Substitution.unify(theAtom, theDefinition.getHead().offsetVariables(aOffset));
		if (aUnifier != null) {
			final List<Term> aBody = Lists.newArrayList(theClause.getBody());
			final int aIndex = aBody.indexOf(theAtom);
			aBody.remove(aIndex);
			aBody.addAll(aIndex, Lists.transform(theDefinition.getBody(), Terms.offsetVariables(aOffset)));
			theResolvents.add(new Clause(theClause.getHead().apply(aUnifier), Lists.transform(aBody, Terms.substitution(aUnifier))));
		}
	}
}
