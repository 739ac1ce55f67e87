// Stand-in for the reasoner's data property range axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.entity.Datatype;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's data property range axiom.
 */
public class DataPropertyRange extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public DataPropertyRange(final DataProperty theProperty, final Datatype theRange) {
		super(null, theProperty, theRange);
	}

	/**
	 * Returns the property.
	 */
	public DataProperty getProperty() {
		return arg(0);
	}

	/**
	 * Returns the range.
	 */
	public Datatype getRange() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
