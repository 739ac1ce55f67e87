// Stand-in for the reasoner's enumeration of literals.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Stand-in for the reasoner's enumeration of literals.
 */
public class DataOneOf extends AbstractTerm implements Datatype {
	/**
	 * Creates the term over theArgs.
	 */
	public DataOneOf(final Literal... theArgs) {
		super(null, ImmutableList.copyOf(theArgs));
	}

	/**
	 * Returns the arguments in the given order.
	 */
	public List<Literal> getArgs() {
		return arg(0);
	}
}
