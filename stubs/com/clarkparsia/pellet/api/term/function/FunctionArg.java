// Stand-in for the reasoner's argument of a built-in function.
package com.clarkparsia.pellet.api.term.function;

import com.clarkparsia.pellet.api.term.Term;

/**
 * The reasoner's argument of a built-in function.
 */
public interface FunctionArg extends Term {
}
