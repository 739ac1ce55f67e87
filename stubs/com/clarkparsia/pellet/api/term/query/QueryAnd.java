// Stand-in for the reasoner's conjunction of query atoms.
package com.clarkparsia.pellet.api.term.query;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Stand-in for the reasoner's conjunction of query atoms.
 */
public class QueryAnd extends AbstractTerm implements QueryAtom {
	/**
	 * Creates the term over theArgs.
	 */
	public QueryAnd(final QueryAtom... theArgs) {
		super(null, ImmutableList.copyOf(theArgs));
	}

	/**
	 * Returns the arguments in the given order.
	 */
	public List<QueryAtom> getArgs() {
		return arg(0);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
