// Stand-in for the reasoner's data property assertion.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.entity.Literal;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's data property assertion.
 */
public class DataPropertyAssertion extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public DataPropertyAssertion(final Individual theSubject, final DataProperty theProperty, final Literal theObject) {
		super(null, theSubject, theProperty, theObject);
	}

	/**
	 * Returns the subject.
	 */
	public Individual getSubject() {
		return arg(0);
	}

	/**
	 * Returns the property.
	 */
	public DataProperty getProperty() {
		return arg(1);
	}

	/**
	 * Returns the object.
	 */
	public Literal getObject() {
		return arg(2);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
