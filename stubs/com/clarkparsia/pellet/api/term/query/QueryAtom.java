// Stand-in for the reasoner's query atom.
package com.clarkparsia.pellet.api.term.query;

import com.clarkparsia.pellet.api.term.Term;

/**
 * The reasoner's query atom.
 */
public interface QueryAtom extends Term {
}
