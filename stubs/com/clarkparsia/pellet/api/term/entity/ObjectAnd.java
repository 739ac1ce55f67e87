// Stand-in for the reasoner's class intersection.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Stand-in for the reasoner's class intersection.
 */
public class ObjectAnd extends AbstractTerm implements ClassExpression {
	/**
	 * Creates the term over theArgs.
	 */
	public ObjectAnd(final ClassExpression... theArgs) {
		super(null, ImmutableList.copyOf(theArgs));
	}

	/**
	 * Returns the arguments in the given order.
	 */
	public List<ClassExpression> getArgs() {
		return arg(0);
	}
}
