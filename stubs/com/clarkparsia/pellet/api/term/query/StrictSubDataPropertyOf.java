// Stand-in for the reasoner's strict sub data property query atom.
package com.clarkparsia.pellet.api.term.query;

import com.clarkparsia.pellet.api.term.axiom.SubDataPropertyOf;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's strict sub data property query atom.
 */
public class StrictSubDataPropertyOf extends SubDataPropertyOf {
	/**
	 * Creates the term.
	 */
	public StrictSubDataPropertyOf(final DataProperty theSub, final DataProperty theSuper) {
		super(theSub, theSuper);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
