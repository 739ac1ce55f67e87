// Stand-in for the reasoner's built-in atom that binds a variable to a function's value.
package com.clarkparsia.pellet.api.term.function;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Variable;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's built-in atom that binds a variable to a function's value.
 */
public class FunctionBind extends AbstractTerm {
	/**
	 * Creates the term.
	 */
	public FunctionBind(final Variable theVar, final FunctionEval theEval) {
		super(null, theVar, theEval);
	}

	/**
	 * Returns the variable that is bound.
	 */
	public Variable getVar() {
		return arg(0);
	}

	/**
	 * Returns the function evaluation.
	 */
	public FunctionEval getFunctionEval() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
