/*
 * Static helpers that turn ontology entities, assertions, cardinality restrictions and built-in
 * calls into the engine's Term objects. Most methods delegate to TermFactory.atom with a fixed
 * predicate name, a TermType tag and an ordered argument list. propertyAssertion dispatches on the
 * kind of property and swaps arguments for inverses, while constant maps each entity kind to a
 * typed constant or a Literal. The two view methods build a class or property assertion first and
 * then pass it to TermFactory.view. The class keeps no state and cannot be instantiated.
 */
package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.term.entity.AnonIndividual;
import com.clarkparsia.pellet.api.term.entity.Datatype;
import com.clarkparsia.pellet.api.term.entity.Entity;
import com.clarkparsia.pellet.api.term.entity.InverseObjectProperty;
import com.clarkparsia.pellet.api.term.entity.MaxCardinalityRestriction;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedDataProperty;
import com.clarkparsia.pellet.api.term.entity.NamedDatatype;
import com.clarkparsia.pellet.api.term.entity.NamedIndividual;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;
import com.clarkparsia.pellet.api.term.entity.NamedProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectMax;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.entity.PlainLiteral;
import com.clarkparsia.pellet.api.term.entity.Property;
import com.clarkparsia.pellet.api.term.entity.TypedLiteral;
import com.clarkparsia.pellet.api.term.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.net.URI;
import java.net.URISyntaxException;

public final class OrtizTermFactory {

	/**
	 * Throwing here blocks instantiation even through reflection, so the class is only ever used
	 * through its static methods.
	 */
	private OrtizTermFactory() {
		throw new AssertionError();
	}

	/**
	 * Goes through classAssertion so the AUX naming rule decides the term type before
	 * TermFactory.view wraps it.
	 */
	public static FunctionalTerm view( NamedClass namedClass, Term arg ) {
		return TermFactory.view( classAssertion( namedClass, arg ) );
	}

	/**
	 * Goes through propertyAssertion, so an inverse property is already rewritten with swapped
	 * arguments when the view is built.
	 */
	public static FunctionalTerm view( Property property, Term arg1, Term arg2 ) {
		return TermFactory.view( propertyAssertion( property, arg1, arg2 ) );
	}

	/**
	 * Returns an assertion for the specified class, AUX class assertion if the name of the class contains AUX.
	 * 
	 * @param namedClass class name
	 * @param theArg class argument
	 * @return The class assertion
	 */
	public static FunctionalTerm classAssertion( NamedClass namedClass, Term theArg ) {
		String theClassName = namedClass.getName();

		// The match is a case-sensitive substring test anywhere in the name: "MyAUXClass" becomes
		// an auxiliary class assertion, while "myAuxClass" stays an ordinary one.
		if( theClassName.contains( "AUX" ) ) {
			return TermFactory.atom( theClassName, TermType.AUXILIARY_CLASS_ASSERTION, ImmutableList.of( theArg ) );
		}
		else {
			return TermFactory.atom( theClassName, TermType.CLASS_ASSERTION, ImmutableList.of( theArg ) );
		}
	}

	/**
	 * Returns an assertion for the specified property with its apropriate object/data property assertion type.
	 * 
	 * @param property property type.
	 * @param arg1 argument 1.
	 * @param arg2 argument 2.
	 * @return The property assertion.
	 */
	static FunctionalTerm propertyAssertion( Property property, Term arg1, Term arg2 ) {
		// Callers may pass only object properties or named data properties, because any other
		// Property kind fails one of the casts below.
		if( property instanceof ObjectProperty ) {
			if( property.isNamed() ) {
				String propertyName = ((NamedObjectProperty) property).getName();
				return objectPropertyAssertion( propertyName, arg1, arg2 );
			}
			else {
				// An unnamed object property is treated as an inverse: the atom is built on the
				// underlying named property with the arguments swapped, so inverse(p)(a, b)
				// becomes p(b, a).
				String propertyName = ((InverseObjectProperty) property).getNamedProperty().getName();
				return objectPropertyAssertion( propertyName, arg2, arg1 );
			}
		}
		else {
			String propertyName = ((NamedDataProperty) property).getName();
			return dataPropertyAssertion( propertyName, arg1, arg2 );
		}
	}

	/**
	 * Returns an object property assertion.
	 * 
	 * @param propertyName property name.
	 * @param arg1 property argument 1.
	 * @param arg2 property argument 2
	 * @return The object property assertion.
	 */
	static FunctionalTerm objectPropertyAssertion( String propertyName, Term arg1, Term arg2 ) {
		return TermFactory.atom( propertyName, TermType.OBJECT_PROPERTY_ASSERTION, Lists.newArrayList( arg1, arg2 ) );
	}

	/**
	 * Returns a data property assertion.
	 * 
	 * @param propertyName property name.
	 * @param arg1 property argument 1.
	 * @param arg2 property argument 2
	 * @return The data property assertion.
	 */
	static FunctionalTerm dataPropertyAssertion( String propertyName, Term arg1, Term arg2 ) {
		return TermFactory.atom( propertyName, TermType.DATA_PROPERTY_ASSERTION, Lists.newArrayList( arg1, arg2 ) );
	}

	/**
	 * Returns a type assertion TYPE(individual, classVariable).
	 * 
	 * @param individual first argument is always an individual.
	 * @param classVariable second argument is always a variable.
	 * @return The type assertion.
	 */
	static FunctionalTerm typeAssertion( Term individual, Variable classVariable ) {
		return TermFactory.atom( "TYPE", TermType.TYPE_ASSERTION, Lists.newArrayList( individual, classVariable ) );
	}

	/**
	 * Unlike typeAssertion, the class position accepts any Term, so it can hold a class constant
	 * as well as a variable.
	 */
	static FunctionalTerm directTypeAssertion( Term individual, Term classTerm ) {
		return TermFactory.atom( "DIRECT_TYPE", TermType.DIRECT_TYPE_ASSERTION, Lists.newArrayList( individual, classTerm ) );
	}

	static FunctionalTerm objectPropertyFactAssertion( Term subject, Variable propertyVariable, Term object ) {
		// The property sits in the middle of the three arguments; the object and data variants
		// share the name "FACT" and differ only by their TermType.
		return TermFactory.atom( "FACT", TermType.FACT_OBJECT_PROPERTY_ASSERTION, Lists.newArrayList( subject, propertyVariable, object ) );
	}

	static FunctionalTerm dataPropertyFactAssertion( Term subject, Variable propertyVariable, Term object ) {
		return TermFactory.atom( "FACT", TermType.FACT_DATA_PROPERTY_ASSERTION, Lists.newArrayList( subject, propertyVariable, object ) );
	}

	static FunctionalTerm TBoxAssertion( Term subject, Term property, Term object, TermType type ) {
		// The name is always "TBOX"; the caller chooses the TermType, which is what tells these
		// atoms apart.
		return TermFactory.atom( "TBOX", type, Lists.newArrayList( subject, property, object ) );
	}

	/**
	 * Returns a constant term for an Entity.
	 * 
	 * @param entity entity to convert to a term.
	 * @return A constant for the argument.
	 */
	public static Term constant( Entity entity ) {
		// The first matching instanceof check wins. Named and anonymous individuals both become
		// INDIVIDUAL constants and differ only by name.
		if( entity instanceof NamedClass ) {
			return TermFactory.constant( ((NamedClass) entity).getName(), TermType.CLASS_CONSTANT );
		}

		if( entity instanceof NamedProperty ) {
			return TermFactory.constant( ((NamedProperty) entity).getName(), TermType.PROPERTY_CONSTANT );
		}

		if( entity instanceof NamedIndividual ) {
			return TermFactory.constant( ((NamedIndividual) entity).getName(), TermType.INDIVIDUAL );
		}

		if( entity instanceof AnonIndividual ) {
			return TermFactory.constant( ((AnonIndividual) entity).getName(), TermType.INDIVIDUAL );
		}

		if( entity instanceof NamedDatatype ) {
			return TermFactory.constant( ((NamedDatatype) entity).getName(), TermType.DATATYPE_CONSTANT );
		}

		if( entity instanceof PlainLiteral ) {

			// A plain literal with a language tag keeps it; without one, only the lexical value is
			// used.
			if( ((PlainLiteral) entity).hasLanguage() ) {
				return literal( ((PlainLiteral) entity).getLexicalValue(), ((PlainLiteral) entity).getLanguage() );
			}
			else {
				return literal( ((PlainLiteral) entity).getLexicalValue() );
			}
		}

		if( entity instanceof TypedLiteral ) {
			try {
				// The datatype name is parsed as a java.net.URI to build a typed literal.
				return literal( ((TypedLiteral) entity).getLexicalValue(), new URI( ((TypedLiteral) entity).getDatatype().getName() ) );
			}
			catch( URISyntaxException e ) {
				// On a bad datatype URI the literal keeps its lexical value and loses its datatype.
				return literal( ((TypedLiteral) entity).getLexicalValue() );
			}
		}

		// Any entity kind not matched above, such as a class expression, becomes a constant built
		// from its toString text with no TermType.
		return TermFactory.constant( entity.toString() );
	}

	static FunctionalTerm negativeDatatypeAssertion( Datatype theDataType, Term theTerm ) {
		// The datatype goes through constant, so a NamedDatatype becomes a DATATYPE_CONSTANT and
		// any other Datatype falls through to the toString constant. The datatype comes first and
		// the checked term second.
		return TermFactory.atom( "NOT_DATATYPE", TermType.NEGATIVE_DATATYPE_ASSERTION, ImmutableList.of( constant( theDataType ), theTerm ) );
	}

	static FunctionalTerm datatypeAssertion( Datatype theDataType, Term theTerm ) {
		return TermFactory.atom( "DATATYPE", TermType.DATATYPE_ASSERTION, ImmutableList.of( constant( theDataType ), theTerm ) );
	}

	static FunctionalTerm maxAssertion( MaxCardinalityRestriction restriction, Term theTerm ) {
		// The cardinality is rendered as a decimal string, so a restriction of 3 gives the
		// constant "3". The property and qualification become constants from their toString text.
		Term cardinality = TermFactory.constant( Integer.toString( restriction.getCardinality() ) );
		Term property = TermFactory.constant( restriction.getProperty().toString() );
		Term qualification = TermFactory.constant( restriction.getQualification().toString() );

		// Only ObjectMax selects the object type; every other restriction is tagged as a data
		// maximum cardinality.
		TermType type = restriction instanceof ObjectMax
						? TermType.OBJECT_MAX_CARDINALITY_ASSERTION
						: TermType.DATA_MAX_CARDINALITY_ASSERTION;

		return TermFactory.atom( "MAX_CARDINALITY", type, Lists.newArrayList( cardinality, property, qualification, theTerm ) );
	}

	/**
	 * Eval variants pass false and bind variants pass true for the filter flag. Varargs overloads
	 * copy the arguments into a new list, while Iterable overloads pass theirs on unchanged.
	 */
	private static Term swrlBuiltInAssertion( Function theFunction, boolean theFilter, Iterable<Term> theArgs ) {
		return new SWRLBuiltIn( theFunction, theFilter, theArgs );
	}

	static Term swrlEvalAssertion( Function theFunction, Term... theArgs ) {
		return swrlBuiltInAssertion( theFunction, false, Lists.newArrayList( theArgs ) );
	}

	static Term swrlEvalAssertion( Function theFunction, Iterable<Term> theArgs ) {
		return swrlBuiltInAssertion( theFunction, false, theArgs );
	}

	static Term swrlBindAssertion( Function theFunction, Term... theArgs ) {
		return swrlBuiltInAssertion( theFunction, true, Lists.newArrayList( theArgs ) );
	}

	static Term swrlBindAssertion( Function theFunction, Iterable<Term> theArgs ) {
		return swrlBuiltInAssertion( theFunction, true, theArgs );
	}

	static FunctionalTerm metaproperty( String name ) {
		// A meta property is an atom with the given name and no arguments.
		return TermFactory.atom( name, TermType.META_PROPERTY, ImmutableList.of() );
	}

	static FunctionalTerm equalityAssertion( Term term1, Term term2 ) {
		// The owl:sameAs IRI itself serves as the predicate name of the equality atom.
		return TermFactory.atom( "http://www.w3.org/2002/07/owl#sameAs", TermType.EQUALITY_PROPERTY_ASSERTION, Lists.newArrayList( term1, term2 ) );
	}

	static FunctionalTerm inequalityAssertion( Term term1, Term term2 ) {
		// Tagged as an ordinary object property assertion whose predicate name is the
		// owl:differentFrom IRI.
		return TermFactory.atom( "http://www.w3.org/2002/07/owl#differentFrom", TermType.OBJECT_PROPERTY_ASSERTION, Lists.newArrayList( term1, term2 ) );
	}

	static FunctionalTerm inequalityLiterals( Term term1, Term term2 ) {
		return TermFactory.atom( "DIFFERENT_LITERALS", TermType.INEQUALITY_LITERALS_PROPERTY_ASSERTION, Lists.newArrayList( term1, term2 ) );
	}

	static Literal literal( String theName ) {
		// The id is requested with the lexical value and the LITERAL type only. The language or
		// datatype in the overloads below is not passed to atomID; it is stored only on the
		// Literal.
		long id = TermFactory.atomID( theName, TermType.LITERAL );
		return new Literal( id, theName );
	}

	static Literal literal( String theName, String theLanguage ) {
		long id = TermFactory.atomID( theName, TermType.LITERAL );
		return new Literal( id, theName, theLanguage );
	}

	static Literal literal( String theName, URI theDataType ) {
		long id = TermFactory.atomID( theName, TermType.LITERAL );
		return new Literal( id, theName, theDataType );
	}
}
