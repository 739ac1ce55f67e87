package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.query.SelectQuery;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Builds the clause of a query: its head, of type QUERY_HEAD, holds the distinguished variables.
 */
final class QueryBuilder {

	private List<Term> mHeadArgs = ImmutableList.of();

	private List<Term> mBody = ImmutableList.of();

	private QueryBuilder() {
	}

	/**
	 * Starts the clause of the query.
	 */
	static QueryBuilder newQuery(final SelectQuery theQuery) {
		return new QueryBuilder();
	}

	/**
	 * Sets the arguments of the head.
	 */
	QueryBuilder headArgs(final List<Term> theArgs) {
		mHeadArgs = theArgs;
		return this;
	}

	/**
	 * Sets the body atoms.
	 */
	QueryBuilder body(final List<Term> theBody) {
		mBody = theBody;
		return this;
	}

	/**
	 * Returns the query clause.
	 */
	Clause build() {
		return new Clause(TermFactory.atom(TermFactory.QUERY_HEAD, TermType.QUERY_HEAD, mHeadArgs), mBody);
	}
}
