/*
 * Rewrites a set of clauses by saturation under resolution. saturate runs a given-clause loop that
 * moves clauses from a passive stack to an active set, picks atoms with the selection function and
 * has Resolution produce resolvents; it then applies the Optimizer pruning steps enabled in the
 * options. unfoldGreedily calls saturate once per head predicate, least frequent first, feeding
 * each result into the next round and charging the elapsed time to one shared budget. On a timeout
 * saturate returns its input clauses unchanged.
 */
package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.kb.KnowledgeBase;
import com.complexible.common.base.Options;
import com.google.common.base.Function;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Saturator {

	private Saturator() {
	}

	/**
	 * Saturates a set of clauses resolving with them until no new clause can be generated.
	 * 
	 * @param clauses
	 *            the set of clauses to saturate.
	 * @param selectionFunction
	 *            a selection function
	 * @param theTimeout in millis. Once this timeout is reached, saturation is stopped.
	 * @return the set of saturated clauses.
	 */
	static LinkedHashSet<Clause> saturate(Set<Clause> clauses, SelectionFunction selectionFunction, DataOracle dataOracle, KnowledgeBase theKB, long theTimeout, Options theOptions) {

        // Keyed by clause, so the atom selection is computed at most once per distinct clause
        // within one call.
        Map<Clause, SelectionInfo> selectionInfoCache = Maps.newHashMap();
		Set<Clause> activeClauses = Sets.newLinkedHashSet();
		Set<SelectionInfo> activeClausesSelectionInfo = Sets.newLinkedHashSet();
		// A copy used as a stack, which leaves the caller's set untouched.
		List<Clause> passiveClauses = Lists.newArrayList(clauses);

        boolean redundantAtomsOptimization = theOptions.get(RewriterOptions.REDUNDANT_ATOMS_OPTIMIZATION);
		
        long time = System.currentTimeMillis();
        // passive clauses are processed in LIFO order
		while (!passiveClauses.isEmpty()) {
			// Taking from the end makes the loop depth-first: the most recently derived resolvent
			// is processed next.
			Clause currentClause = passiveClauses.remove(passiveClauses.size() - 1);

			// Tautologies, duplicates and clauses subsumed by an active clause are dropped without
			// generating resolvents.
			if (!currentClause.isTautology() && !activeClauses.contains(currentClause) && !ClauseUtilities.isSubsumed(currentClause, activeClauses)) {
				activeClauses.add(currentClause);

				SelectionInfo currentClauseSelectionInfo = selectionInfoCache.get(currentClause);
				if (currentClauseSelectionInfo == null) {
					currentClauseSelectionInfo = selectionFunction.selectAtoms(currentClause);

					selectionInfoCache.put(currentClause, currentClauseSelectionInfo);
				}
				// The current clause is already among the partners passed to generateResolvents,
				// so it can be resolved against itself.
				activeClausesSelectionInfo.add(currentClauseSelectionInfo);

				Set<Clause> newClauses = Resolution.generateResolvents(currentClauseSelectionInfo, activeClausesSelectionInfo);

				for (Clause resolvent : newClauses) {
					if (!resolvent.isTautology()) {
                        // Pruning runs before the subsumption check, so the reduced clause is the
                        // one tested and queued.
                        if (redundantAtomsOptimization) {
                            resolvent = Optimizer.pruneRedundantAtoms(resolvent, theKB);
                        }
						if (!activeClauses.contains(resolvent) && !ClauseUtilities.isSubsumed(resolvent, activeClauses)) {
							passiveClauses.add(resolvent);
						}
					}					
				}
			}
		
			// Checked once per loop pass, after the clause is processed; -1 disables it. The input
			// clauses are returned, not the partial active set, so no pruning runs.
			if (theTimeout != -1 && System.currentTimeMillis() - time > theTimeout) {
				// Timeout reached, we just return the rules
				return Sets.newLinkedHashSet(clauses);
			}
		}

        // Pruning runs in this order: basic prune, dependency graph rooted at the query predicate,
        // empty EDBs, then query subsumption.
        LinkedHashSet<Clause> result = Optimizer.prune(activeClausesSelectionInfo);
        if (theOptions.get(RewriterOptions.DEPENDENCY_GRAPH_OPTIMIZATION)) {
            result = Optimizer.pruneWithDependencyGraph(TermFactory.queryPredicateID(), result);
        }

        if (theOptions.get(RewriterOptions.EMPTY_EDBS_OPTIMIZATION)) {
            result = Optimizer.pruneEmptyEDBs(result, dataOracle);
        }

        if (theOptions.get(RewriterOptions.QUERY_SUBSUMPTION_OPTIMIZATION)) {
            result = Optimizer.querySubsumptionCheck(result);
        }
		return result;
	}
	
	static LinkedHashSet<Clause> unfoldGreedily (Set<Clause> clauses, DataOracle dataOracle, KnowledgeBase theKB, Options theOptions) {
		LinkedHashSet<Clause> result = Sets.newLinkedHashSet(clauses);

		// Budget in milliseconds; each round gets what is left as its timeout. Example: 1000 ms
		// and a first round of 300 ms leaves 700 for the next; a round that times out pushes the
		// budget below 0 and stops further rounds.
		long theRemainingAvailableTime = theOptions.get(RewriterOptions.UNFOLDING_TIMEOUT);

        int maxPredicatesToUnfold = theOptions.get(RewriterOptions.MAX_NUMBER_OF_PREDICATES_TO_UNFOLD);

        int unfoldedPredicates = 0;
        
		// The order is computed once from the clauses before any unfolding, so predicates that
		// first appear in later rounds are not visited.
		for (long aPredicate : getSortedIDBPredicates(result)) {
			
            if (aPredicate == TermFactory.queryPredicateID()) {
                continue;
            }

            long timePerUnfolding = System.currentTimeMillis();
			// check if enough time available for unfolding aPredicate
			if (unfoldedPredicates < maxPredicatesToUnfold && theRemainingAvailableTime >= 0) {
				result = Saturator.saturate(result, new SelectionFunctionUnfoldGreedy(aPredicate, result), dataOracle, theKB, theRemainingAvailableTime, theOptions);
                timePerUnfolding = System.currentTimeMillis() - timePerUnfolding;
                theRemainingAvailableTime -= timePerUnfolding;
                unfoldedPredicates++;
            }
			else {
		        // Either undo every round and return the input, or keep the rounds finished so
		        // far.
		        if (theOptions.get(RewriterOptions.REVERT_IF_UNFOLDING_NOT_COMPLETED)) {
		            return Sets.newLinkedHashSet(clauses);
		        }
		        else {
		            return result;
		        }
			}
		}

        return result;
    }
	
	/**
	 * Counts how many clause heads use each predicate name and returns their IDs in ascending
	 * count order. Example: A heads 3 clauses and B heads 1, giving B then A. The cast assumes
	 * every head is a FunctionalTerm, and a name seen with several IDs keeps the last one. The IDs
	 * are looked up lazily as the result is iterated.
	 */
	private static Iterable<Long> getSortedIDBPredicates(LinkedHashSet<Clause> clauses) {
		Multiset<String> theIDBs = HashMultiset.create();
        final Map<String, Long> theIDMap = Maps.newHashMap();  // Mapping from predicate name to predicate id
		for (Clause aClause : clauses) {
			Term head = aClause.getHead();
            String name = head.getName();
			theIDBs.add(name);
            theIDMap.put(name, ((FunctionalTerm)head).getPredicateID());
		}
       
        List<String> IDBPredicates = Lists.newArrayList(Multisets.copyHighestCountFirst(theIDBs).elementSet());
        // copyHighestCountFirst orders by descending count, and reversing it puts the rarest
        // predicates first.
        Collections.reverse(IDBPredicates); // sort with ascending order
		
        return Iterables.transform(
                IDBPredicates,
                new Function<String, Long>() {
                    public Long apply(String arg) {
                        return theIDMap.get(arg);
                    }
                });
	}
	
}
