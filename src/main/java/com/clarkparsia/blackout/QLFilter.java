/*
 * Filters axioms against the OWL 2 QL profile: each visit method either adds the axiom to the
 * inherited mProfileAxioms set or logs a warning and drops it. Class expressions are checked
 * against separate sub-class and super-class shapes by isValidSubClass and isValidSuperClass. Data
 * ranges are checked by isValidDataRange down to a fixed whitelist of datatypes. Property,
 * declaration, annotation and datatype-definition axioms are accepted without checks, and
 * assertions require named individuals. SWRL rules are rejected here, unlike in the parent. The
 * accepted axioms are read through getResult after visiting.
 */
package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.term.axiom.AnnotationPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.AnnotationPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.Asymmetric;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.DatatypeDefinition;
import com.clarkparsia.pellet.api.term.axiom.Declaration;
import com.clarkparsia.pellet.api.term.axiom.DifferentIndividuals;
import com.clarkparsia.pellet.api.term.axiom.DisjointClasses;
import com.clarkparsia.pellet.api.term.axiom.DisjointDataProperties;
import com.clarkparsia.pellet.api.term.axiom.DisjointObjectProperties;
import com.clarkparsia.pellet.api.term.axiom.EntityAnnotation;
import com.clarkparsia.pellet.api.term.axiom.EquivalentClasses;
import com.clarkparsia.pellet.api.term.axiom.EquivalentDataProperties;
import com.clarkparsia.pellet.api.term.axiom.EquivalentObjectProperties;
import com.clarkparsia.pellet.api.term.axiom.InverseProperties;
import com.clarkparsia.pellet.api.term.axiom.Irreflexive;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.Reflexive;
import com.clarkparsia.pellet.api.term.axiom.SubAnnotationPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.SubDataPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.Symmetric;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.builtins.Classes;
import com.clarkparsia.pellet.api.term.builtins.Datatypes;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.DataAnd;
import com.clarkparsia.pellet.api.term.entity.DataSome;
import com.clarkparsia.pellet.api.term.entity.Datatype;
import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.entity.NamedDatatype;
import com.clarkparsia.pellet.api.term.entity.ObjectAnd;
import com.clarkparsia.pellet.api.term.entity.ObjectNot;
import com.clarkparsia.pellet.api.term.entity.ObjectSome;
import com.clarkparsia.pellet.api.term.rule.Rule;

public final class QLFilter extends ProfileFilter {

	public QLFilter() {
	}

	@Override
	public void defaultVisit( com.clarkparsia.pellet.api.term.Term term ) {
		// Replaces the parent's message, so term kinds without a visit method here are reported as
		// outside QL.
		LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", term );
	}

	/**
	 * Accepts a named class, an existential whose filler equals Classes.THING, or a data
	 * existential over a valid data range. For example, some p Thing passes but some p A fails.
	 */
	private boolean isValidSubClass( ClassExpression sub ) {
		if( sub.isNamed() ) {
			return true;
		}

		if( sub instanceof ObjectSome ) {
			return ((ObjectSome) sub).getQualification().equals( Classes.THING );
		}

		if( sub instanceof DataSome ) {
			return isValidDataRange( ((DataSome) sub).getQualification() );
		}

		return false;
	}

	/**
	 * Accepts a named class, an intersection of valid super-classes checked recursively, a
	 * complement of a valid sub-class, an existential with a named filler, or a valid data
	 * existential. For example, A and not (some p Thing) passes. An intersection with no arguments
	 * passes vacuously.
	 */
	private boolean isValidSuperClass( ClassExpression sup ) {
		if( sup.isNamed() ) {
			return true;
		}

		if( sup instanceof ObjectAnd ) {
			for( ClassExpression arg : ((ObjectAnd) sup).getArgs() ) {
				if( !isValidSuperClass( arg ) ) {
					return false;
				}
			}

			return true;
		}

		if( sup instanceof ObjectNot ) {
			return isValidSubClass( ((ObjectNot) sup).getArg() );
		}

		if( sup instanceof ObjectSome ) {
			return ((ObjectSome) sup).getQualification().isNamed();
		}

		if( sup instanceof DataSome ) {
			return isValidDataRange( ((DataSome) sup).getQualification() );
		}

		return false;
	}

	/**
	 * Accepts only a whitelisted named datatype or an intersection of valid ranges; any other
	 * range form returns false.
	 */
	private boolean isValidDataRange( Datatype range ) {
		if( range instanceof NamedDatatype ) {
			return isValidDatatype( (NamedDatatype) range );
		}

		if( range instanceof DataAnd ) {
			for( Datatype r : ((DataAnd) range).getArgs() ) {
				if( !isValidDataRange( r ) ) {
					return false;
				}
			}

			return true;
		}

		return false;
	}

	private boolean isValidDatatype( NamedDatatype datatype ) {
		// Each comparison uses equals, so any named datatype outside this list, including one
		// defined in the ontology, is rejected.
		if( datatype.equals( Datatypes.PLAIN_LITERAL )
			|| datatype.equals( Datatypes.XML_LITERAL )
			|| datatype.equals( Datatypes.LITERAL )
			|| datatype.equals( Datatypes.REAL )
			|| datatype.equals( Datatypes.RATIONAL )
			|| datatype.equals( Datatypes.DECIMAL )
			|| datatype.equals( Datatypes.INTEGER )
			|| datatype.equals( Datatypes.NON_NEGATIVE_INTEGER )
			|| datatype.equals( Datatypes.STRING )
			|| datatype.equals( Datatypes.NORMALIZED_STRING )
			|| datatype.equals( Datatypes.TOKEN )
			|| datatype.equals( Datatypes.NAME )
			|| datatype.equals( Datatypes.NCNAME )
			|| datatype.equals( Datatypes.NMTOKEN )
			|| datatype.equals( Datatypes.HEX_BINARY )
			|| datatype.equals( Datatypes.BASE_64_BINARY )
			|| datatype.equals( Datatypes.ANY_URI )
			|| datatype.equals( Datatypes.DATE_TIME )
			|| datatype.equals( Datatypes.DATE_TIME_STAMP ) ) {
			return true;
		}

		return false;
	}



	public void visit( SubClassOf axiom ) {
		// The check short-circuits, so the super-class is examined only when the sub-class passes.
		if( isValidSubClass( axiom.getSub() ) && isValidSuperClass( axiom.getSuper() ) ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( EquivalentClasses axiom ) {
		boolean valid = true;
		for( ClassExpression arg : axiom.getArgs() ) {
			// Every member must pass the stricter sub-class test, so forms allowed only on the
			// super side, such as intersections, make the whole axiom invalid. The loop stops at
			// the first failure.
			if( !isValidSubClass( arg ) ) {
				valid = false;
				break;
			}
		}

		if( valid ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( DisjointClasses axiom ) {
		boolean valid = true;
		for( ClassExpression arg : axiom.getArgs() ) {
			// Uses the same sub-class-only test as equivalent classes.
			if( !isValidSubClass( arg ) ) {
				valid = false;
				break;
			}
		}

		if( valid ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( SubObjectPropertyOf axiom ) {
		// Object and data property axioms are kept without looking at their properties.
		mProfileAxioms.add( axiom );
	}

	public void visit( EquivalentObjectProperties axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( DisjointObjectProperties axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( InverseProperties axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( ObjectPropertyDomain axiom ) {
		// A domain is checked with the super-class rule, so an intersection of named classes is
		// accepted.
		if( isValidSuperClass( axiom.getDomain() ) ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( ObjectPropertyRange axiom ) {
		if( isValidSuperClass( axiom.getRange() ) ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( Reflexive axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( Irreflexive axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( Symmetric axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( Asymmetric axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( SubDataPropertyOf axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( EquivalentDataProperties axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( DisjointDataProperties axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( DataPropertyDomain axiom ) {
		if( isValidSuperClass( axiom.getDomain() ) ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( DataPropertyRange axiom ) {
		// A data range is checked against the datatype whitelist, not the class rules.
		if( isValidDataRange( axiom.getRange() ) ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( DifferentIndividuals axiom ) {
		boolean valid = true;
		for( Individual arg : axiom.getArgs() ) {
			// A single anonymous individual rejects the whole axiom.
			if( arg.isAnon() ) {
				valid = false;
				break;
			}
		}

		if( valid ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( ObjectPropertyAssertion axiom ) {
		// Both subject and object must be named individuals.
		if( axiom.getObject().isNamed() && axiom.getSubject().isNamed() ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( DataPropertyAssertion axiom ) {
		// Only the subject is checked; the object value is not examined.
		if( axiom.getSubject().isNamed() ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( TypeAssertion axiom ) {
		// The type must be a named class and the individual must be named, so a complex class
		// assertion is dropped.
		if( axiom.getType().isNamed() && axiom.getIndividual().isNamed() ) {
			mProfileAxioms.add( axiom );
		}
		else {
			LOGGER.warn( "{} is not a valid OWL 2 QL axiom.", axiom );
		}
	}

	public void visit( Declaration declaration ) {
		// Declarations and the annotation and datatype-definition axioms below are kept without
		// checks.
		mProfileAxioms.add( declaration );
	}

	public void visit( AnnotationPropertyDomain axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( AnnotationPropertyRange axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( SubAnnotationPropertyOf axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( EntityAnnotation axiom ) {
		mProfileAxioms.add( axiom );
	}

	public void visit( DatatypeDefinition axiom ) {
		mProfileAxioms.add( axiom );
	}

	@Override
	public void visit( Rule axiom ) {
		// Overrides the parent so rules are logged and dropped instead of collected.
		LOGGER.warn( "OWL 2 QL does not support SWRL. Rule {} will be ignored.", axiom );
	}
}
