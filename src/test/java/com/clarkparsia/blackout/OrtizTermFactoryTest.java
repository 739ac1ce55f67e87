/*
 * Checks the terms that the factory under test builds from entities. Constants keep the entity's
 * name and get a type that depends on the entity kind. Literal constants are compared by lexical
 * form, language and datatype together. A class assertion becomes auxiliary when the class name
 * contains AUX. Views wrap the matching assertion under the entity's name with type VIEW. Each
 * test compares terms built separately, so every assertion relies on terms being equal by value
 * rather than by identity.
 */
package com.clarkparsia.blackout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.clarkparsia.pellet.api.term.builtins.Datatypes;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedIndividual;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;
import com.clarkparsia.pellet.api.term.entity.PlainLiteral;
import com.clarkparsia.pellet.api.term.entity.TypedLiteral;
import com.google.common.collect.ImmutableList;

import org.junit.Test;

/**
 * Tests the terms that OrtizTermFactory builds from entities, class assertions and views.
 */
public class OrtizTermFactoryTest {

	/**
	 * Variable with index 0 that serves as the argument of every class assertion and view here; as
	 * the Variable class shows, it prints as X0.
	 */
	private final Variable mX = TermFactory.variable(0);

	@Test
	public void constantsOfClassesAndIndividuals() {
		Term aClass = OrtizTermFactory.constant(new NamedClass("A"));
		assertEquals(TermType.CLASS_CONSTANT, aClass.getType());
		assertEquals("A", aClass.getName());

		Term aIndividual = OrtizTermFactory.constant(new NamedIndividual("a"));
		assertEquals(TermType.INDIVIDUAL, aIndividual.getType());
		assertEquals("a", aIndividual.getName());
	}

	@Test
	public void literalsKeepLanguageAndDatatype() {
		Term aEnglish = OrtizTermFactory.constant(new PlainLiteral("1", "en"));
		Term aInteger = OrtizTermFactory.constant(new TypedLiteral("1", Datatypes.INTEGER));
		assertEquals("\"1\"@en", aEnglish.toString());
		assertEquals("\"1\"^^<http://www.w3.org/2001/XMLSchema#integer>", aInteger.toString());
		// Two constants built separately from the same literal must be equal, while changing only
		// the language tag from en to fr must make them differ.
		assertEquals(aEnglish, OrtizTermFactory.constant(new PlainLiteral("1", "en")));
		assertNotEquals(aEnglish, OrtizTermFactory.constant(new PlainLiteral("1", "fr")));
		assertNotEquals(aEnglish, aInteger);
	}

	@Test
	public void classAssertionIsAuxiliaryWhenNameContainsAUX() {
		// AUX sits in the middle of the name, not at its start, and the test still expects the
		// auxiliary type.
		FunctionalTerm aAux = OrtizTermFactory.classAssertion(new NamedClass("MyAUXClass"), mX);
		FunctionalTerm aPlain = OrtizTermFactory.classAssertion(new NamedClass("A"), mX);
		assertEquals(TermType.AUXILIARY_CLASS_ASSERTION, aAux.getType());
		assertEquals(TermType.CLASS_ASSERTION, aPlain.getType());
		assertEquals(ImmutableList.of(mX), aPlain.getArguments());
	}

	@Test
	public void viewWrapsTheAssertion() {
		FunctionalTerm aView = OrtizTermFactory.view(new NamedClass("A"), mX);
		assertEquals(TermType.VIEW, aView.getType());
		assertEquals("A", aView.getName());
		// The view's single argument equals a newly built class assertion for A over X0, so the
		// view carries the whole assertion rather than just its arguments.
		assertEquals(ImmutableList.of(OrtizTermFactory.classAssertion(new NamedClass("A"), mX)), aView.getArguments());

		// A property view takes two variables, and its first argument is the object property
		// assertion over them.
		FunctionalTerm aPropertyView = OrtizTermFactory.view(new NamedObjectProperty("p"), mX, TermFactory.variable(1));
		assertEquals(TermType.VIEW, aPropertyView.getType());
		assertEquals("p", aPropertyView.getName());
		assertEquals(TermType.OBJECT_PROPERTY_ASSERTION, aPropertyView.getArgument(0).getType());
	}
}
