// Stand-in for the reasoner's axiom.
package com.clarkparsia.pellet.api.term.axiom;

import com.clarkparsia.pellet.api.term.query.QueryAtom;

/**
 * The reasoner's axiom.
 */
public interface Axiom extends QueryAtom {
}
