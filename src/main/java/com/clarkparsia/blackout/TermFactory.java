package com.clarkparsia.blackout;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates the terms of clauses and gives each predicate, a name with a type, its id.
 */
final class TermFactory {

	/**
	 * The name of the head predicate of a query clause.
	 */
	static final String QUERY_HEAD = "q";

	private static final Map<List<Object>, Long> IDS = Maps.newConcurrentMap();

	private static final AtomicLong NEXT_ID = new AtomicLong();

	private TermFactory() {
	}

	/**
	 * Returns the id of the predicate with the name and type: the same id for the same pair.
	 */
	static long atomID(final String theName, final TermType theType) {
		return IDS.computeIfAbsent(ImmutableList.<Object>of(theName, theType), theKey -> NEXT_ID.getAndIncrement());
	}

	/**
	 * Returns the atom of the predicate with the name and type over the arguments.
	 */
	static FunctionalTerm atom(final String theName, final TermType theType, final Iterable<Term> theArgs) {
		return functionalTerm(theName, theType, theArgs);
	}

	/**
	 * Returns the functional term with the name and type over the arguments.
	 */
	static FunctionalTerm functionalTerm(final String theName, final TermType theType, final Iterable<Term> theArgs) {
		return new FunctionalTerm(atomID(theName, theType), theName, theType, theArgs);
	}

	/**
	 * Returns the constant with the name and type.
	 */
	static Term constant(final String theName, final TermType theType) {
		return functionalTerm(theName, theType, Term.NO_ARGUMENTS);
	}

	/**
	 * Returns a constant of no particular kind.
	 */
	static Term constant(final String theName) {
		return constant(theName, TermType.FUNCTIONAL_TERM);
	}

	/**
	 * Returns the variable with the index.
	 */
	static Variable variable(final int theIndex) {
		return new Variable(theIndex);
	}

	/**
	 * Returns the view of the atom: the term by which the data of the atom's predicate is read. It
	 * has the atom's name, the type VIEW and the atom itself as its argument.
	 */
	static FunctionalTerm view(final FunctionalTerm theAtom) {
		return functionalTerm(theAtom.getName(), TermType.VIEW, ImmutableList.<Term>of(theAtom));
	}

	/**
	 * Returns the id of the head predicate of query clauses.
	 */
	static long queryPredicateID() {
		return atomID(QUERY_HEAD, TermType.QUERY_HEAD);
	}
}
