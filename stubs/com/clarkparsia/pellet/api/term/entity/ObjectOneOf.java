// Stand-in for the reasoner's enumeration of individuals.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Stand-in for the reasoner's enumeration of individuals.
 */
public class ObjectOneOf extends AbstractTerm implements ClassExpression, OneOf {
	/**
	 * Creates the term over theArgs.
	 */
	public ObjectOneOf(final Individual... theArgs) {
		super(null, ImmutableList.copyOf(theArgs));
	}

	/**
	 * Returns the arguments in the given order.
	 */
	public List<Individual> getArgs() {
		return arg(0);
	}
}
