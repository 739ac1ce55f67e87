/*
 * Unfolds small clause sets by saturation over a knowledge base in which B is a subclass of A,
 * with an oracle that reports no data for B. Results are compared as sets of strings, so order
 * does not matter. Most tests run once with default options and once with a single optimization
 * turned off, showing what that option removes: clauses the query never reaches, clauses over
 * predicates without data, atoms implied through the told hierarchy, and subsumed queries. The
 * last test drives greedy unfolding with a limit on predicates and a timeout.
 */
package com.clarkparsia.blackout;

import static org.junit.Assert.assertEquals;

import com.clarkparsia.pellet.api.kb.KnowledgeBase;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.complexible.common.base.Option;
import com.complexible.common.base.Options;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Set;

import org.junit.Test;

/**
 * Unfolding by saturation, and the options that bound and prune it.
 */
public class SaturatorTest {

	/**
	 * Single axiom, B subclass of A, which the redundant-atom test relies on.
	 */
	private final KnowledgeBase mKB = new KnowledgeBase(new SubClassOf(new NamedClass("B"), new NamedClass("A")));

	/**
	 * The data holds no B.
	 */
	private final DataOracle mNoB = theAtom -> !theAtom.getName().equals("B");

	/**
	 * Class assertion over X0. unfold looks up the predicate by the same name with type
	 * CLASS_ASSERTION, the type the factory gives a plain class name such as A.
	 */
	private static Term atom(final String theClass) {
		return OrtizTermFactory.classAssertion(new NamedClass(theClass), TermFactory.variable(0));
	}

	/**
	 * Query head q(X0), built with the reserved head name and type.
	 */
	private static Term query() {
		return TermFactory.atom(TermFactory.QUERY_HEAD, TermType.QUERY_HEAD, ImmutableList.<Term>of(TermFactory.variable(0)));
	}

	/**
	 * Head and body atoms all use variable 0, giving clauses such as C(X0) :- D(X0).
	 */
	private static Clause clause(final Term theHead, final String... theBody) {
		return new Clause(theHead, Iterables.transform(ImmutableList.copyOf(theBody), SaturatorTest::atom));
	}

	private static Set<String> strings(final Iterable<Clause> theClauses) {
		return ImmutableSet.copyOf(Iterables.transform(theClauses, Clause::toString));
	}

	private Set<String> unfold(final String thePredicate, final Options theOptions, final Clause... theClauses) {
		final Set<Clause> aClauses = ImmutableSet.copyOf(theClauses);
		// atomID returns the same id for the same name and type, so this picks out the predicate
		// to unfold. Z heads no clause in these tests, so any change then comes from the
		// optimizations alone.
		final long aPredicate = TermFactory.atomID(thePredicate, TermType.CLASS_ASSERTION);
		return strings(Saturator.saturate(aClauses, new SelectionFunctionUnfoldGreedy(aPredicate, aClauses), mNoB, mKB, -1, theOptions));
	}

	private static Options off(final Option<Boolean> theOption) {
		return Options.empty().set(theOption, false);
	}

	@Test
	public void dependencyGraphDropsWhatTheQueryDoesNotUse() {
		final Clause[] aClauses = { clause(query(), "C"), clause(atom("C"), "D"), clause(atom("E"), "D") };

		// With the dependency graph on, E(X0) :- D(X0) is dropped because the query never reaches
		// E. With it off, that clause stays beside the unfolded query.
		assertEquals(ImmutableSet.of("q(X0) :- D(X0)"), unfold("C", Options.empty(), aClauses));
		assertEquals(ImmutableSet.of("q(X0) :- D(X0)", "E(X0) :- D(X0)"), unfold("C", off(RewriterOptions.DEPENDENCY_GRAPH_OPTIMIZATION), aClauses));
	}

	@Test
	public void emptyEDBsDropClausesOverPredicatesWithoutData() {
		final Clause[] aClauses = { clause(query(), "C"), clause(query(), "B") };

		// B has no data under the oracle, so q(X0) :- B(X0) is dropped. With the empty-EDB
		// optimization off, both clauses remain.
		assertEquals(ImmutableSet.of("q(X0) :- C(X0)"), unfold("Z", Options.empty(), aClauses));
		assertEquals(ImmutableSet.of("q(X0) :- C(X0)", "q(X0) :- B(X0)"), unfold("Z", off(RewriterOptions.EMPTY_EDBS_OPTIMIZATION), aClauses));
	}

	@Test
	public void redundantAtomsGoThroughTheToldHierarchy() {
		// B is a sub-class of A, so B(x) implies A(x).
		final Clause[] aClauses = { clause(query(), "C"), clause(atom("C"), "A", "B") };

		// C unfolds into A(X0), B(X0), and since B implies A, A is dropped. Empty EDBs are off so
		// that B, which has no data, is not removed first.
		assertEquals(ImmutableSet.of("q(X0) :- B(X0)"), unfold("C", off(RewriterOptions.EMPTY_EDBS_OPTIMIZATION), aClauses));
		assertEquals(ImmutableSet.of("q(X0) :- A(X0), B(X0)"),
		             unfold("C", off(RewriterOptions.EMPTY_EDBS_OPTIMIZATION).set(RewriterOptions.REDUNDANT_ATOMS_OPTIMIZATION, false), aClauses));
	}

	@Test
	public void querySubsumptionDropsMoreSpecificClauses() {
		final Clause[] aClauses = { clause(query(), "A"), clause(query(), "A", "C") };

		// q(X0) :- A(X0) subsumes the clause that adds C(X0); that clause is dropped by default
		// and kept with the optimization off.
		assertEquals(ImmutableSet.of("q(X0) :- A(X0)"), unfold("Z", Options.empty(), aClauses));
		assertEquals(ImmutableSet.of("q(X0) :- A(X0)", "q(X0) :- A(X0), C(X0)"), unfold("Z", off(RewriterOptions.QUERY_SUBSUMPTION_OPTIMIZATION), aClauses));
	}

	@Test
	public void unfoldingLimitsRevertOrKeepThePartialResult() {
		// B has one definition and A two, so B is unfolded first.
		final Set<Clause> aClauses = ImmutableSet.of(clause(query(), "A"), clause(atom("A"), "B"), clause(atom("A"), "C"), clause(atom("B"), "D"));
		// Allows only one predicate to be unfolded, which is B by the order stated above.
		final Options aOneOnly = Options.empty().set(RewriterOptions.MAX_NUMBER_OF_PREDICATES_TO_UNFOLD, 1);

		// Each predicate counts once against the limit.
		assertEquals(ImmutableSet.of("q(X0) :- D(X0)", "q(X0) :- C(X0)"),
		             strings(Saturator.unfoldGreedily(aClauses, mNoB, mKB, Options.empty().set(RewriterOptions.MAX_NUMBER_OF_PREDICATES_TO_UNFOLD, 2))));
		// With only B unfolded, unfolding is incomplete, and by default the input clauses come
		// back unchanged.
		assertEquals(strings(aClauses), strings(Saturator.unfoldGreedily(aClauses, mNoB, mKB, aOneOnly)));
		// Without reverting, the partial result stays: B was unfolded into A(X0) :- D(X0), and the
		// query still reads A.
		assertEquals(ImmutableSet.of("q(X0) :- A(X0)", "A(X0) :- D(X0)", "A(X0) :- C(X0)"),
		             strings(Saturator.unfoldGreedily(aClauses, mNoB, mKB, aOneOnly.set(RewriterOptions.REVERT_IF_UNFOLDING_NOT_COMPLETED, false))));
		// With UNFOLDING_TIMEOUT at -1 the result equals the input, as when the predicate limit is
		// hit.
		assertEquals(strings(aClauses),
		             strings(Saturator.unfoldGreedily(aClauses, mNoB, mKB, Options.empty().set(RewriterOptions.UNFOLDING_TIMEOUT, -1L))));
	}
}
