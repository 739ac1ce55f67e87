// Stand-in for the reasoner's entity.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.function.FunctionArg;

/**
 * The reasoner's entity.
 */
public interface Entity extends FunctionArg {
}
