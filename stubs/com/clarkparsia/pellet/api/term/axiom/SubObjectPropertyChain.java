// Stand-in for the reasoner's property chain axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.AbstractTerm;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;
import java.util.List;

/**
 * Stand-in for the reasoner's property chain axiom.
 */
public class SubObjectPropertyChain extends AbstractTerm implements Axiom {
	/**
	 * Creates the term.
	 */
	public SubObjectPropertyChain(final List<ObjectProperty> theChain, final ObjectProperty theSuper) {
		super(null, theChain, theSuper);
	}

	/**
	 * Returns the chain of sub-properties.
	 */
	public List<ObjectProperty> getSub() {
		return arg(0);
	}

	/**
	 * Returns the super-property.
	 */
	public ObjectProperty getSuper() {
		return arg(1);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
