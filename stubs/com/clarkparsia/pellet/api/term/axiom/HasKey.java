// Stand-in for the reasoner's has key axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;
import java.util.List;

/**
 * Stand-in for the reasoner's has key axiom.
 */
public class HasKey extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public HasKey(final ClassExpression theKeyClass, final List<ObjectProperty> theObjectProperties, final List<DataProperty> theDataProperties) {
		super(null, theKeyClass, theObjectProperties, theDataProperties);
	}

	/**
	 * Returns the class the key is for.
	 */
	public ClassExpression getKeyClass() {
		return arg(0);
	}

	/**
	 * Returns the object properties of the key.
	 */
	public List<ObjectProperty> getObjectProperties() {
		return arg(1);
	}

	/**
	 * Returns the data properties of the key.
	 */
	public List<DataProperty> getDataProperties() {
		return arg(2);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
