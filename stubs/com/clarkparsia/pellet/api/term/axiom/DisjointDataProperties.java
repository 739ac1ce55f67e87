// Stand-in for the reasoner's disjoint data properties axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * Stand-in for the reasoner's disjoint data properties axiom.
 */
public class DisjointDataProperties extends NaryAxiom<DataProperty> {
	/**
	 * Creates the term over theArgs.
	 */
	public DisjointDataProperties(final DataProperty... theArgs) {
		super(theArgs);
	}

	@Override
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.visit(this);
	}
}
