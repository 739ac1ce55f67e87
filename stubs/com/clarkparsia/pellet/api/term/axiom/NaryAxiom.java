// Stand-in base of the reasoner's axioms over a list of arguments, such as EquivalentClasses.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * An axiom over a list of arguments.
 */
public abstract class NaryAxiom<T> extends AbstractTerm implements Axiom {
	/**
	 * Creates the axiom over theArgs.
	 */
	@SafeVarargs
	protected NaryAxiom(final T... theArgs) {
		super(null, ImmutableList.copyOf(theArgs));
	}

	/**
	 * Returns the arguments in the given order.
	 */
	public List<T> getArgs() {
		return arg(0);
	}
}
