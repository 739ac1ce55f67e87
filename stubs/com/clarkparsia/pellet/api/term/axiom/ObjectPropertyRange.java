// Stand-in for the reasoner's object property range axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's object property range axiom.
 */
public class ObjectPropertyRange extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public ObjectPropertyRange(final ObjectProperty theProperty, final ClassExpression theRange) {
		super(null, theProperty, theRange);
	}

	/**
	 * Returns the property.
	 */
	public ObjectProperty getProperty() {
		return arg(0);
	}

	/**
	 * Returns the range.
	 */
	public ClassExpression getRange() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
