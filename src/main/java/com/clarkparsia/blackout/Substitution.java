package com.clarkparsia.blackout;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * A mapping of variables to terms, as produced by unification and matching.
 */
public final class Substitution {

	private final Map<Variable, Term> mMap;

	Substitution() {
		mMap = Maps.newHashMap();
	}

	private Substitution(final Map<Variable, Term> theMap) {
		mMap = Maps.newHashMap(theMap);
	}

	/**
	 * Returns true if no variable is mapped.
	 *
	 * @return true if empty
	 */
	public boolean isEmpty() {
		return mMap.isEmpty();
	}

	/**
	 * Returns the term that the variable is mapped to, or null if it is not mapped.
	 */
	Term get(final Variable theVariable) {
		return mMap.get(theVariable);
	}

	/**
	 * Returns the most general unifier of the two terms, or null if they do not unify.
	 */
	static Substitution unify(final Term theFirst, final Term theSecond) {
		final Substitution aResult = new Substitution();
		return aResult.unifyWith(theFirst, theSecond) ? aResult : null;
	}

	private boolean unifyWith(final Term theFirst, final Term theSecond) {
		final Term aFirst = theFirst.apply(this);
		final Term aSecond = theSecond.apply(this);
		if (aFirst.equals(aSecond)) {
			return true;
		}
		if (aFirst instanceof Variable) {
			return bind((Variable) aFirst, aSecond);
		}
		if (aSecond instanceof Variable) {
			return bind((Variable) aSecond, aFirst);
		}
		// Different constants clash, as do terms of different predicates.
		if (aFirst.getArity() == 0 || !sameSymbol(aFirst, aSecond)) {
			return false;
		}
		for (int i = 0; i < aFirst.getArity(); i++) {
			if (!unifyWith(aFirst.getArgument(i), aSecond.getArgument(i))) {
				return false;
			}
		}
		return true;
	}

	private boolean bind(final Variable theVariable, final Term theTerm) {
		// Occurs check: X cannot be unified with a term that contains X.
		if (theTerm.contains(theVariable)) {
			return false;
		}
		final Substitution aBinding = new Substitution(ImmutableMap.of(theVariable, theTerm));
		for (Map.Entry<Variable, Term> aEntry : mMap.entrySet()) {
			aEntry.setValue(aEntry.getValue().apply(aBinding));
		}
		mMap.put(theVariable, theTerm);
		return true;
	}

	/**
	 * Extends this substitution, binding the variables of thePattern only, so that thePattern
	 * becomes theTarget. Returns the extended copy, or null if there is none.
	 */
	Substitution match(final Term thePattern, final Term theTarget) {
		final Substitution aResult = new Substitution(mMap);
		return aResult.matchWith(thePattern, theTarget) ? aResult : null;
	}

	private boolean matchWith(final Term thePattern, final Term theTarget) {
		if (thePattern instanceof Variable) {
			final Term aBound = mMap.get(thePattern);
			if (aBound == null) {
				mMap.put((Variable) thePattern, theTarget);
				return true;
			}
			return aBound.equals(theTarget);
		}
		if (thePattern.getArity() == 0 || !sameSymbol(thePattern, theTarget)) {
			return thePattern.equals(theTarget);
		}
		for (int i = 0; i < thePattern.getArity(); i++) {
			if (!matchWith(thePattern.getArgument(i), theTarget.getArgument(i))) {
				return false;
			}
		}
		return true;
	}

	private static boolean sameSymbol(final Term theFirst, final Term theSecond) {
		return theFirst.getType() == theSecond.getType() && theFirst.getName().equals(theSecond.getName())
		       && theFirst.getArity() == theSecond.getArity();
	}
}
