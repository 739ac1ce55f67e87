// Stand-in for the reasoner's object property assertion.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's object property assertion.
 */
public class ObjectPropertyAssertion extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public ObjectPropertyAssertion(final Individual theSubject, final ObjectProperty theProperty, final Individual theObject) {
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
	public ObjectProperty getProperty() {
		return arg(1);
	}

	/**
	 * Returns the object.
	 */
	public Individual getObject() {
		return arg(2);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
