// Stand-in for the reasoner's term: what every axiom, entity and atom is.
package com.clarkparsia.pellet.api.term;

import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;

/**
 * A term of the reasoner's model.
 */
public interface Term {
	/**
	 * Hands this term to the visit method of its own type.
	 */
	void accept(BaseTermVisitorVoid theVisitor);
}
