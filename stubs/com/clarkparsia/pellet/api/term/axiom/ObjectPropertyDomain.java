// Stand-in for the reasoner's object property domain axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's object property domain axiom.
 */
public class ObjectPropertyDomain extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public ObjectPropertyDomain(final ObjectProperty theProperty, final ClassExpression theDomain) {
		super(null, theProperty, theDomain);
	}

	/**
	 * Returns the property.
	 */
	public ObjectProperty getProperty() {
		return arg(0);
	}

	/**
	 * Returns the domain.
	 */
	public ClassExpression getDomain() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
