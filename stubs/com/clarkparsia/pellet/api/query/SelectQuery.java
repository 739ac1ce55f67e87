// Stand-in for the reasoner's select query: the selected variables and the query's atom.
package com.clarkparsia.pellet.api.query;

import com.clarkparsia.pellet.api.term.entity.Variable;
import com.clarkparsia.pellet.api.term.query.QueryAtom;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A query that selects some of its variables.
 */
public class SelectQuery {
	private final ImmutableList<Variable> mVars;

	private final QueryAtom mAtom;

	/**
	 * Creates the query that selects theVars from the answers of theAtom.
	 */
	public SelectQuery(final List<? extends Variable> theVars, final QueryAtom theAtom) {
		mVars = ImmutableList.copyOf(theVars);
		mAtom = theAtom;
	}

	/**
	 * Returns the selected variables in order.
	 */
	public List<Variable> getVars() {
		return mVars;
	}

	/**
	 * Returns the query's atom.
	 */
	public QueryAtom getAtom() {
		return mAtom;
	}
}
