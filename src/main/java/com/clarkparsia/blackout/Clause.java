package com.clarkparsia.blackout;

import com.complexible.common.util.ListComparator;
import com.google.common.base.Joiner;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * A clause "head :- body": the head holds when every atom of the body holds. Variables are renamed
 * by first appearance, head first, so clauses that differ only in variable names are equal. The
 * body is a set: clauses whose body order differs are equal too, where the order does not change
 * that renaming.
 */
public final class Clause implements Comparable<Clause> {

	private final Term mHead;

	private final ImmutableSet<Term> mBody;

	Clause(final Term theHead, final Iterable<Term> theBody) {
		final Map<Variable, Integer> aNames = Maps.newHashMap();
		for (Term aTerm : Iterables.concat(ImmutableList.of(theHead), theBody)) {
			for (Variable aVariable : aTerm.getVariables()) {
				if (!aNames.containsKey(aVariable)) {
					aNames.put(aVariable, aNames.size());
				}
			}
		}
		mHead = theHead.renameVariables(aNames);
		mBody = ImmutableSet.copyOf(Iterables.transform(theBody, Terms.renameVariables(aNames)));
	}

	/**
	 * Returns the head atom.
	 *
	 * @return the head
	 */
	public Term getHead() {
		return mHead;
	}

	/**
	 * Returns the body atoms in order.
	 *
	 * @return the body
	 */
	public List<Term> getBody() {
		return mBody.asList();
	}

	/**
	 * Returns true if the head is also an atom of the body, so the clause holds whatever the data.
	 *
	 * @return true for a tautology
	 */
	public boolean isTautology() {
		return mBody.contains(mHead);
	}

	/**
	 * Returns the number of variables; variables are numbered from 0, so it is also the lowest
	 * index that no variable of the clause has.
	 */
	int getVariableCount() {
		int aCount = 0;
		for (Term aTerm : Iterables.concat(ImmutableList.of(mHead), mBody)) {
			for (Variable aVariable : aTerm.getVariables()) {
				aCount = Math.max(aCount, aVariable.getIndex() + 1);
			}
		}
		return aCount;
	}

	/**
	 * Orders clauses by head, then by body, with the order of terms.
	 */
	public int compareTo(final Clause theClause) {
		return ComparisonChain.start()
				.compare(mHead, theClause.mHead)
				.compare(getBody(), theClause.getBody(), ListComparator.<Term>create())
				.result();
	}

	@Override
	public boolean equals(final Object theObject) {
		return theObject instanceof Clause && mHead.equals(((Clause) theObject).mHead) && mBody.equals(((Clause) theObject).mBody);
	}

	@Override
	public int hashCode() {
		return 31 * mHead.hashCode() + mBody.hashCode();
	}

	/**
	 * Prints "head :- atom, atom".
	 */
	@Override
	public String toString() {
		return mHead + " :- " + Joiner.on(", ").join(mBody);
	}
}
