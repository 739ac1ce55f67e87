/*
 * Runs the rewriter end to end. A select query, a knowledge base of rules, a data oracle and
 * options go in, and the resulting clauses are compared as strings. In the expected strings each
 * body atom appears inside a view of the same name, as in A(A(X0)). The tests cover unfolding over
 * rules, a rule that cannot be translated, condensation with its timeout, sorting of the result,
 * and an unsupported query atom reaching the caller.
 */
package com.clarkparsia.blackout;

import static org.junit.Assert.assertEquals;

import com.clarkparsia.pellet.api.kb.KnowledgeBase;
import com.clarkparsia.pellet.api.query.SelectQuery;
import com.clarkparsia.pellet.api.term.axiom.NegativeObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.entity.IndividualVariable;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;
import com.clarkparsia.pellet.api.term.function.Function;
import com.clarkparsia.pellet.api.term.function.FunctionEval;
import com.clarkparsia.pellet.api.term.function.FunctionFilter;
import com.clarkparsia.pellet.api.term.query.QueryAnd;
import com.clarkparsia.pellet.api.term.rule.Rule;
import com.complexible.common.base.Options;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import org.junit.Test;

/**
 * Rewriting a query over the rules of a knowledge base, as a host calls it.
 */
public class QueryRewriterTest {

	private final IndividualVariable mX = new IndividualVariable("x");

	private final IndividualVariable mY = new IndividualVariable("y");

	private final NamedClass mA = new NamedClass("A");

	private final NamedClass mB = new NamedClass("B");

	private final NamedObjectProperty mR = new NamedObjectProperty("R");

	/**
	 * Answers true for every atom, so every predicate is treated as having data.
	 */
	private final DataOracle mAllData = theAtom -> true;

	private List<String> rewrite(final SelectQuery theQuery, final KnowledgeBase theKB, final Options theOptions) throws InvalidQueryException {
		// Lists.transform returns a lazy view, which assertEquals compares element by element with
		// the expected ImmutableList.
		return Lists.transform(QueryRewriter.rewrite(theQuery, theKB, mAllData, theOptions), Clause::toString);
	}

	@Test
	public void queryIsUnfoldedOverTheRulesAndTheViews() throws InvalidQueryException {
		final NamedClass aC = new NamedClass("C");
		final Rule aCFromA = new Rule(ImmutableList.of(new TypeAssertion(aC, mX)), ImmutableList.of(new TypeAssertion(mA, mX)));
		final Rule aAFromBR = new Rule(ImmutableList.of(new TypeAssertion(mA, mX)),
		                               ImmutableList.of(new TypeAssertion(mB, mX), new ObjectPropertyAssertion(mX, mR, mY)));
		// A built-in in the head cannot be translated: the rule is left out.
		final Rule aUntranslatable = new Rule(ImmutableList.of(new FunctionFilter(new FunctionEval(new Function("swrlb:equal"), mX, mX))),
		                                      ImmutableList.of(new TypeAssertion(aC, mX)));
		final SelectQuery aQuery = new SelectQuery(ImmutableList.of(mX), new TypeAssertion(aC, mX));

		// Worked unfolding: C(x) comes from A(x), and A(x) comes from B(x) and R(x, y). The query
		// over C therefore yields A, the B-and-R clause, and C itself, with y as X1 because only x
		// is selected. The rule with a built-in head adds nothing, and with default options the
		// list comes out sorted.
		assertEquals(ImmutableList.of("q(X0) :- A(A(X0))", "q(X0) :- B(B(X0)), R(R(X0, X1))", "q(X0) :- C(C(X0))"),
		             rewrite(aQuery, new KnowledgeBase(aCFromA, aAFromBR, aUntranslatable), RewriterOptions.DEFAULT));
	}

	@Test(expected = InvalidQueryException.class)
	public void unsupportedQueryAtomReachesTheCaller() throws InvalidQueryException {
		// The exception from clausifying the query is not caught by the rewriter and reaches the
		// caller, even with an empty knowledge base.
		rewrite(new SelectQuery(ImmutableList.of(mX), new NegativeObjectPropertyAssertion(mX, mR, mY)), new KnowledgeBase(), RewriterOptions.DEFAULT);
	}

	@Test
	public void condensationDropsRepeatedAtomsWithinItsTimeout() throws InvalidQueryException {
		final SelectQuery aQuery = new SelectQuery(ImmutableList.of(mX),
		                                           new QueryAnd(new ObjectPropertyAssertion(mX, mR, mY), new ObjectPropertyAssertion(mX, mR, new IndividualVariable("z"))));

		// Two R atoms from x to different variables collapse into one under default options. With
		// the condensation timeout set to -1, both atoms stay, and z becomes X2.
		assertEquals(ImmutableList.of("q(X0) :- R(R(X0, X1))"), rewrite(aQuery, new KnowledgeBase(), RewriterOptions.DEFAULT));
		assertEquals(ImmutableList.of("q(X0) :- R(R(X0, X1)), R(R(X0, X2))"),
		             rewrite(aQuery, new KnowledgeBase(), Options.empty().set(RewriterOptions.CONDENSATION_TIMEOUT, -1L)));
	}

	@Test
	public void sortResult() throws InvalidQueryException {
		final SelectQuery aQuery = new SelectQuery(ImmutableList.of(mX), new TypeAssertion(mA, mX));
		final KnowledgeBase aKB = new KnowledgeBase(new Rule(ImmutableList.of(new TypeAssertion(mA, mX)), ImmutableList.of(new TypeAssertion(mB, mX))));

		// Default options give A before B; with SORT_RESULT off, the same two clauses come back
		// with B first.
		assertEquals(ImmutableList.of("q(X0) :- A(A(X0))", "q(X0) :- B(B(X0))"), rewrite(aQuery, aKB, RewriterOptions.DEFAULT));
		assertEquals(ImmutableList.of("q(X0) :- B(B(X0))", "q(X0) :- A(A(X0))"),
		             rewrite(aQuery, aKB, Options.empty().set(RewriterOptions.SORT_RESULT, false)));
	}
}
