// Stand-in for the reasoner's data property domain axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's data property domain axiom.
 */
public class DataPropertyDomain extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public DataPropertyDomain(final DataProperty theProperty, final ClassExpression theDomain) {
		super(null, theProperty, theDomain);
	}

	/**
	 * Returns the property.
	 */
	public DataProperty getProperty() {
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
