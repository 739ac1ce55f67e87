// Stand-in for the reasoner's application of a built-in function to its arguments.
package com.clarkparsia.pellet.api.term.function;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A function applied to its arguments.
 */
public class FunctionEval extends AbstractTerm implements FunctionArg {
	/**
	 * Creates the application of theFunction to theArgs.
	 */
	public FunctionEval(final Function theFunction, final FunctionArg... theArgs) {
		super(null, theFunction, ImmutableList.copyOf(theArgs));
	}

	/**
	 * Returns the function.
	 */
	public Function getFunction() {
		return arg(0);
	}

	/**
	 * Returns the arguments in order.
	 */
	public List<FunctionArg> getArgs() {
		return arg(1);
	}
}
