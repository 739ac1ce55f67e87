// Stand-in for the reasoner's built-in atom that tests a function.
package com.clarkparsia.pellet.api.term.function;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's built-in atom that tests a function.
 */
public class FunctionFilter extends AbstractTerm {
	/**
	 * Creates the term.
	 */
	public FunctionFilter(final FunctionEval theEval) {
		super(null, theEval);
	}

	/**
	 * Returns the function evaluation.
	 */
	public FunctionEval getFunctionEval() {
		return arg(0);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
