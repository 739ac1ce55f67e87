package com.clarkparsia.blackout;

import com.complexible.common.base.Option;
import com.complexible.common.base.Options;

import java.util.concurrent.TimeUnit;

/**
 * Options that configure the query rewriting.
 */
public final class RewriterOptions {
    /**
     * Maximum number of milliseconds to spend unfolding the query (default is 500 milliseconds)
     */
    public static final Option<Long> UNFOLDING_TIMEOUT          = Option.create("UNFOLDING_TIMEOUT", TimeUnit.MILLISECONDS.toMillis(500));

    /**
     * Maximum number of milliseconds to spend condensing the query (default is 500 milliseconds)
     */
    public static final Option<Long> CONDENSATION_TIMEOUT       = Option.create("CONDENSATION_TIMEOUT", TimeUnit.MILLISECONDS.toMillis(500));

    /**
     * Maximum number of predicates allowed in the first phase (unfolding) of the algorithm.
     * The default is Integer.MAX_VALUE.
     */
    public static final Option<Integer> MAX_NUMBER_OF_PREDICATES_TO_UNFOLD = Option.create("MAX_NUMBER_OF_PREDICATES_TO_UNFOLD", Integer.MAX_VALUE);

    /**
     * Enables the dependency graph optimization (on by default)
     */
    public static final Option<Boolean> DEPENDENCY_GRAPH_OPTIMIZATION  = Option.create("DEPENDENCY_GRAPH_OPTIMIZATION", true);

    /**
     * Enables the empty EDBs optimization (on by default)
     */
    public static final Option<Boolean> EMPTY_EDBS_OPTIMIZATION = Option.create("EMPTY_EDBS_OPTIMIZATION", true);

    /**
     * Enables the redundant atoms optimization (on by default)
     */
    public static final Option<Boolean> REDUNDANT_ATOMS_OPTIMIZATION = Option.create("REDUNDANT_ATOMS_OPTIMIZATION", true);

    /**
     * Enables the query subsumption optimization (on by default)
     */
    public static final Option<Boolean> QUERY_SUBSUMPTION_OPTIMIZATION = Option.create("QUERY_SUBSUMPTION_OPTIMIZATION", true);

    /**
     * Sorts the result (on by default)
     */
    public static final Option<Boolean> SORT_RESULT = Option.create("SORT_RESULT", true);

    /**
     * Reverts the rewriting if the unfolding is not completed (on by default)
     */
    public static final Option<Boolean> REVERT_IF_UNFOLDING_NOT_COMPLETED = Option.create("REVERT_IF_UNFOLDING_NOT_COMPLETED", true);

    /**
     * Holds no explicit values, so each option keeps the default it was created with above.
     */
    public static final Options DEFAULT = Options.empty();
    
    /**
     * Private so the class cannot be instantiated; it only holds the option constants.
     */
    private RewriterOptions() {
    }
}
