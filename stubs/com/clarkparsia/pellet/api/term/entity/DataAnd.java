// Stand-in for the reasoner's data range intersection.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Stand-in for the reasoner's data range intersection.
 */
public class DataAnd extends AbstractTerm implements Datatype {
	/**
	 * Creates the term over theArgs.
	 */
	public DataAnd(final Datatype... theArgs) {
		super(null, ImmutableList.copyOf(theArgs));
	}

	/**
	 * Returns the arguments in the given order.
	 */
	public List<Datatype> getArgs() {
		return arg(0);
	}
}
