// Stand-in for the reasoner's SWRL rule.
package com.clarkparsia.pellet.api.term.rule;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.Term;
import com.clarkparsia.pellet.api.term.axiom.Axiom;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;
import java.util.List;

/**
 * Stand-in for the reasoner's SWRL rule.
 */
public class Rule extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public Rule(final List<Term> theHead, final List<Term> theBody) {
		super(null, theHead, theBody);
	}

	/**
	 * Returns the head atoms.
	 */
	public List<Term> getHead() {
		return arg(0);
	}

	/**
	 * Returns the body atoms.
	 */
	public List<Term> getBody() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
