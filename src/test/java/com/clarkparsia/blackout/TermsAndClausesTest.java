/*
 * Exercises the term and clause layer through small fixtures: variables by index, two constants,
 * and helpers that build p-style atoms, f-terms and clauses. Most checks first build a
 * Substitution with Substitution.unify, then compare terms after apply or offsetVariables. Clause
 * tests cover equality, isTautology, subsumption through ClauseUtilities.isSubsumed, and
 * Resolution.generateResolvents over SelectionInfo wrappers.
 */
package com.clarkparsia.blackout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.clarkparsia.pellet.api.term.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.net.URI;
import org.junit.Test;

/**
 * Tests of the term and clause layer: unification, substitution and offsetting of terms, clause
 * equality, theta-subsumption and resolution.
 */
public class TermsAndClausesTest {

	/**
	 * Variables are told apart only by index, so X, Y and Z are indices 0, 1 and 2; the assertion
	 * further down that offsetting X by 2 yields Z depends on this.
	 */
	private static final Variable X = TermFactory.variable(0);

	private static final Variable Y = TermFactory.variable(1);

	private static final Variable Z = TermFactory.variable(2);

	private static final Term C = TermFactory.constant("c", TermType.INDIVIDUAL);

	private static final Term D = TermFactory.constant("d", TermType.INDIVIDUAL);

	private static Term atom(final String theName, final Term... theArgs) {
		return TermFactory.atom(theName, TermType.OBJECT_PROPERTY_ASSERTION, ImmutableList.copyOf(theArgs));
	}

	private static Term f(final Term... theArgs) {
		return TermFactory.functionalTerm("f", TermType.FUNCTIONAL_TERM, ImmutableList.copyOf(theArgs));
	}

	private static Clause clause(final Term theHead, final Term... theBody) {
		return new Clause(theHead, ImmutableList.copyOf(theBody));
	}

	/**
	 * True when any clause in theClauses subsumes theClause; the first argument is the target, not
	 * the general clause.
	 */
	private static boolean subsumed(final Clause theClause, final Clause... theClauses) {
		return ClauseUtilities.isSubsumed(theClause, ImmutableSet.copyOf(theClauses));
	}

	@Test
	public void unifierMakesTermsEqualAndIsComposed() {
		// X=Y is bound first, then Y=c must also turn X into c; Z gets f(X) with X already c.
		final Term aFirst = atom("p", X, Y, f(X));
		final Term aSecond = atom("p", Y, C, Z);
		final Substitution aMgu = Substitution.unify(aFirst, aSecond);

		assertEquals(atom("p", C, C, f(C)), aFirst.apply(aMgu));
		// Both sides become the same term after applying the result, which is what makes it a
		// unifier.
		assertEquals(aFirst.apply(aMgu), aSecond.apply(aMgu));
		assertEquals(C, X.apply(aMgu));
		assertEquals(f(C), Z.apply(aMgu));
	}

	@Test
	public void unificationFails() {
		// Occurs check, directly and after an earlier binding.
		assertNull(Substitution.unify(X, f(X)));
		// X is bound to Y first, so Y against f(X) becomes Y against f(Y), and the occurs check
		// fails.
		assertNull(Substitution.unify(atom("p", X, Y), atom("p", Y, f(X))));
		// Clashes: constants, predicates, arity, and a binding contradicted later on.
		assertNull(Substitution.unify(C, D));
		assertNull(Substitution.unify(atom("p", X), atom("r", X)));
		assertNull(Substitution.unify(atom("p", X, Y), atom("p", X)));
		// X is bound to c by the first pair, so the second pair compares c with d and clashes.
		assertNull(Substitution.unify(atom("p", X, X), atom("p", C, D)));
	}

	@Test
	public void applyAndOffsetReachNestedTermsOnly() {
		final Literal aLang = OrtizTermFactory.literal("1", "en");
		final Literal aTyped = OrtizTermFactory.literal("1", URI.create("http://www.w3.org/2001/XMLSchema#int"));
		final Term aAtom = atom("p", f(X), Y, aLang, aTyped);
		final Substitution aXisC = Substitution.unify(X, C);

		final Term aApplied = aAtom.apply(aXisC);
		assertEquals(atom("p", f(C), Y, aLang, aTyped), aApplied);
		// The test expects literals to come back as the same instances rather than rebuilt copies.
		assertSame(aLang, aApplied.getArgument(2));
		assertSame(aTyped, aApplied.getArgument(3));

		// Offsetting by 3 adds 3 to each variable index, so X (0) becomes 3 and Y (1) becomes 4.
		final Term aOffset = aAtom.offsetVariables(3);
		assertEquals(atom("p", f(TermFactory.variable(3)), TermFactory.variable(4), aLang, aTyped), aOffset);
		assertSame(aTyped, aOffset.getArgument(3));

		// A built-in must keep its own class after apply and offsetVariables, not turn into a
		// plain atom.
		final SWRLBuiltIn aBuiltIn = new SWRLBuiltIn(new Function("swrlb:greaterThan"), true, ImmutableList.of(X, Y));
		final Term aBuiltInApplied = aBuiltIn.apply(aXisC);
		assertTrue(aBuiltInApplied instanceof SWRLBuiltIn);
		assertEquals(ImmutableList.of(C, Y), aBuiltInApplied.getArguments());
		final Term aBuiltInOffset = aBuiltIn.offsetVariables(2);
		assertTrue(aBuiltInOffset instanceof SWRLBuiltIn);
		assertEquals(ImmutableList.of(Z, TermFactory.variable(3)), aBuiltInOffset.getArguments());
	}

	@Test
	public void tautologyNeedsTheHeadItselfInTheBody() {
		assertTrue(clause(atom("q", X), atom("p", X), atom("q", X)).isTautology());
		// q(Y) differs from the head only by its variable, and that is not enough for a tautology.
		assertFalse(clause(atom("q", X), atom("p", X), atom("q", Y)).isTautology());
	}

	@Test
	public void clausesEqualUpToVariableNamesAndBodyOrder() {
		final Term aW = TermFactory.variable(5);
		final Term aV = TermFactory.variable(7);
		final Clause aClause = clause(atom("q", X), atom("p", X, Y), atom("r", Y));
		final Clause aRenamed = clause(atom("q", aW), atom("r", aV), atom("p", aW, aV));
		// Renaming 0 to 5 and 1 to 7 while reordering the body still gives an equal clause with an
		// equal hash, so sets of clauses treat the two as duplicates.
		assertEquals(aClause, aRenamed);
		assertEquals(aClause.hashCode(), aRenamed.hashCode());
		// r(X) in place of r(Y) changes which variables are shared, so the clauses are not equal.
		assertNotEquals(aClause, clause(atom("q", X), atom("p", X, Y), atom("r", X)));
	}

	@Test
	public void generalClauseSubsumesSpecialisedOnesOnly() {
		final Clause aGeneral = clause(atom("q", X), atom("p", X, Y));
		final Clause aExtraAtom = clause(atom("q", X), atom("p", X, Y), atom("r", Y));
		final Clause aConstant = clause(atom("q", C), atom("p", C, Y));
		final Clause aOther = clause(atom("q", X), atom("r", X));

		assertTrue(subsumed(aExtraAtom, aOther, aGeneral));
		// Binding X to c maps the general clause onto this one.
		assertTrue(subsumed(aConstant, aGeneral));
		assertFalse(subsumed(aGeneral, aExtraAtom));
		// A constant in the candidate cannot be mapped back onto a variable of the target.
		assertFalse(subsumed(aGeneral, aConstant));
		assertFalse(subsumed(aGeneral, aOther));
		// The head binds X, so p(X, Y) cannot then be matched to p(Y', X') with X' in the head.
		assertFalse(subsumed(clause(atom("q", Y), atom("p", X, Y)), aGeneral));
	}

	@Test
	public void subsumptionBacktracksOverBodyAtoms() {
		// p(X, Y) first matches p(X, Y) of the target, where r(Y) fails; only p(X, Z) works.
		final Clause aGeneral = clause(atom("q", X), atom("p", X, Y), atom("r", Y));
		assertTrue(subsumed(clause(atom("q", X), atom("p", X, Y), atom("p", X, Z), atom("r", Z)), aGeneral));
	}

	@Test
	public void resolventUnfoldsSelectedAtomWithDefinitionStandardisedApart() {
		// Without standardising apart, a(Y, X) with a(X, Y) would collapse to b(X, X), c(X).
		final Clause aClause = clause(atom("q", X), atom("a", Y, X), atom("c", Y));
		final Clause aDefinition = clause(atom("a", X, Y), atom("b", Y, X));
		final Clause aUnrelated = clause(atom("d", X), atom("e", X));
		final Term aSelected = aClause.getBody().get(0);
		// The definition renamed apart is a(X', Y') :- b(Y', X'), and unifying it with a(Y, X)
		// binds X' to Y and Y' to X, which gives q(X) :- b(X, Y), c(Y).
		final ImmutableSet<Clause> aExpected = ImmutableSet.of(clause(atom("q", X), atom("b", X, Y), atom("c", Y)));

		// The unrelated clause adds nothing, so only one resolvent is expected.
		assertEquals(aExpected, Resolution.generateResolvents(new SelectionInfo(aClause, aSelected, false),
				ImmutableSet.of(new SelectionInfo(aDefinition, null, true), new SelectionInfo(aUnrelated, null, true))));
		// Swapping the roles, with the definition passed first and the selecting clause in the
		// set, must give the same resolvent.
		assertEquals(aExpected, Resolution.generateResolvents(new SelectionInfo(aDefinition, null, true),
				ImmutableSet.of(new SelectionInfo(aClause, aSelected, false))));
	}

}
