// Stand-in for the reasoner's datatype definition axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Datatype;
import com.clarkparsia.pellet.api.term.entity.NamedDatatype;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's datatype definition axiom.
 */
public class DatatypeDefinition extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public DatatypeDefinition(final NamedDatatype theDatatype, final Datatype theRange) {
		super(null, theDatatype, theRange);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
