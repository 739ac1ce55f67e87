/*
 * Translates a rule with a single visitor in a fixed order: setBody(true), the body atoms and
 * getResult, then setBody(false), the head atoms and getResult again. A null side means the rule
 * cannot be translated. The tests cover unsupported atoms, same and different individuals over
 * three names, built-in filters and binds, and how a variable keeps its index from body to head.
 */
package com.clarkparsia.blackout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.clarkparsia.pellet.api.term.axiom.DifferentIndividuals;
import com.clarkparsia.pellet.api.term.axiom.NegativeObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.SameIndividual;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.builtins.Classes;
import com.clarkparsia.pellet.api.term.entity.IndividualVariable;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedIndividual;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectSome;
import com.clarkparsia.pellet.api.term.function.Function;
import com.clarkparsia.pellet.api.term.function.FunctionBind;
import com.clarkparsia.pellet.api.term.function.FunctionEval;
import com.clarkparsia.pellet.api.term.function.FunctionFilter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests the translation of the body and head atoms of a rule by {@link RuleAtomClausificationVisitor}.
 */
public class RuleAtomClausificationVisitorTest {

	private static final NamedClass A = new NamedClass("A");

	private static final NamedObjectProperty R = new NamedObjectProperty("R");

	private static final IndividualVariable X = new IndividualVariable("x");

	private static final IndividualVariable Y = new IndividualVariable("y");

	private static final IndividualVariable Z = new IndividualVariable("z");

	/**
	 * Namespace prefix that the expected sameAs and differentFrom predicate names start with.
	 */
	private static final String OWL = "http://www.w3.org/2002/07/owl#";

	/**
	 * Translates a rule with one visitor, as the rewriter does, and returns its body and head atoms;
	 * a side is null when the rule is left out.
	 */
	private static Term[][] clausify(final List<? extends com.clarkparsia.pellet.api.term.Term> theBody,
	                                 final List<? extends com.clarkparsia.pellet.api.term.Term> theHead) {
		// The same visitor serves both sides; the index test below expects head variables to reuse
		// the indexes assigned in the body.
		final RuleAtomClausificationVisitor aVisitor = new RuleAtomClausificationVisitor();
		aVisitor.setBody(true);
		for (com.clarkparsia.pellet.api.term.Term aAtom : theBody) {
			aAtom.accept(aVisitor);
		}
		// The body result is read before the switch to head atoms, so the two getResult calls give
		// the two sides separately.
		final Term[] aBody = aVisitor.getResult();
		aVisitor.setBody(false);
		for (com.clarkparsia.pellet.api.term.Term aAtom : theHead) {
			aAtom.accept(aVisitor);
		}
		return new Term[][] { aBody, aVisitor.getResult() };
	}

	@Test
	public void unsupportedAtomLeavesRuleOut() {
		final FunctionFilter aFilter = new FunctionFilter(new FunctionEval(new Function("swrlb:greaterThan"), X, Y));
		final Term[][] aBuiltInHead = clausify(ImmutableList.of(new ObjectPropertyAssertion(X, R, Y)), ImmutableList.of(aFilter));
		// The built-in appears only in the head, so the body result is non-null while the head
		// result is null.
		assertNotNull("a body without built-ins is kept", aBuiltInHead[0]);
		assertNull("a built-in in the head", aBuiltInHead[1]);

		// A negative assertion in the body, even when followed by a supported type assertion,
		// makes the rule untranslatable; the head result is null.
		assertNull("an atom of no supported kind in the body",
		           clausify(ImmutableList.of(new NegativeObjectPropertyAssertion(X, R, Y), new TypeAssertion(A, X)),
		                    ImmutableList.of(new TypeAssertion(A, Y)))[1]);
		// An existential is a class expression, not a named class, so a type assertion over it in
		// the body also gives a null head.
		assertNull("a class expression in the body",
		           clausify(ImmutableList.of(new TypeAssertion(new ObjectSome(R, Classes.THING), X)),
		                    ImmutableList.of(new TypeAssertion(A, X)))[1]);
	}

	@Test
	public void sameIndividualChainsAndDifferentIndividualsPairsAll() {
		final NamedIndividual aA = new NamedIndividual("a");
		final NamedIndividual aB = new NamedIndividual("b");
		final NamedIndividual aC = new NamedIndividual("c");
		final Term[][] aRule = clausify(ImmutableList.of(new SameIndividual(aA, aB, aC)), ImmutableList.of(new DifferentIndividuals(aA, aB, aC)));

		// Same-individual over a, b and c becomes a chain of two sameAs atoms, a with b and b with
		// c. Different-individuals becomes all three pairs: a with b, a with c, and b with c.
		assertEquals(Arrays.asList(OWL + "sameAs(a, b)", OWL + "sameAs(b, c)"), strings(aRule[0]));
		for (Term aAtom : aRule[0]) {
			// Each sameAs atom carries the equality property assertion type.
			assertEquals(TermType.EQUALITY_PROPERTY_ASSERTION, aAtom.getType());
		}
		assertEquals(Arrays.asList(OWL + "differentFrom(a, b)", OWL + "differentFrom(a, c)", OWL + "differentFrom(b, c)"), strings(aRule[1]));
	}

	@Test
	public void bindPutsBoundVariableFirst() {
		final Term[][] aRule = clausify(ImmutableList.of(new FunctionFilter(new FunctionEval(new Function("swrlb:greaterThan"), X, Y)),
		                                                 new FunctionBind(Z, new FunctionEval(new Function("swrlb:add"), X, Y))),
		                                ImmutableList.of(new TypeAssertion(A, Z)));

		// Indexes follow first appearance, so x is X0, y is X1 and z is X2. The bind prints its
		// bound variable z first, followed by the arguments of add.
		assertEquals(Arrays.asList("swrlb:greaterThan(X0, X1)", "swrlb:add(X2, X0, X1)"), strings(aRule[0]));
	}

	@Test
	public void variableOfBodyAndHeadKeepsItsIndex() {
		final Term[][] aRule = clausify(ImmutableList.of(new TypeAssertion(A, Y), new ObjectPropertyAssertion(X, R, Y)),
		                                ImmutableList.of(new ObjectPropertyAssertion(Y, R, X)));

		assertEquals(Arrays.asList("A(X0)", "R(X1, X0)"), strings(aRule[0]));
		// y appears first in the body, so y is X0 and x is X1. The head R(y, x) then prints as
		// R(X0, X1) with the same indexes.
		assertEquals(Arrays.asList("R(X0, X1)"), strings(aRule[1]));
	}

	/**
	 * Iterating a null array would throw, so this is called only on sides that are expected to be
	 * non-null.
	 */
	private static List<String> strings(final Term[] theTerms) {
		final ImmutableList.Builder<String> aStrings = ImmutableList.builder();
		for (Term aTerm : theTerms) {
			aStrings.add(aTerm.toString());
		}
		return aStrings.build();
	}
}
