/*
 * Sorts axioms into those kept for the RDFS profile and those dropped with a logged warning, using
 * the visitor methods inherited from ProfileFilter. Each visit method checks the parts of its
 * axiom type; accepted axioms are appended to the inherited mProfileAxioms collection, and
 * rejected ones only reach LOGGER. The private checks only ask whether a class expression is named
 * or a datatype is a NamedDatatype.
 */
package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.term.Term;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.Declaration;
import com.clarkparsia.pellet.api.term.axiom.EntityAnnotation;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.SubDataPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.Datatype;
import com.clarkparsia.pellet.api.term.entity.NamedDatatype;
import com.clarkparsia.pellet.api.term.rule.Rule;

/**
 * <p>
 * Filter out all non RDFS axioms.
 * </p>
 */
public final class RDFSFilter extends ProfileFilter {
          	
	/**
	 * Terms sent here are never added to mProfileAxioms; they only produce a warning.
	 */
	@Override
	public void defaultVisit(Term term) {
		LOGGER.warn("{} is not a valid RDFS axiom.", term);
	}
        
	private boolean isValidSubClass(ClassExpression sub) {
		if(sub.isNamed()) {
			return true;
		}
		return false;
	}

	/**
	 * Despite its name, this check is also applied to property domains and object property ranges,
	 * so any named class passes in those positions.
	 */
	private boolean isValidSuperClass(ClassExpression sup) {
		if(sup.isNamed()) {
			return true;
		}
		return false;
	}
	
	private boolean isValidDataRange(Datatype range) {
		if(range instanceof NamedDatatype)
			return true;
		return false;
	}
        
       /**
        * Both sides must be named classes, so an axiom whose subclass is an anonymous expression
        * is logged instead of kept.
        */
       public void visit(SubClassOf axiom) {
		if(isValidSubClass(axiom.getSub()) && isValidSuperClass(axiom.getSuper())) {
			mProfileAxioms.add(axiom);
		} else {
			LOGGER.warn("{} is not a valid RDFS axiom.", axiom);
		}
	}
        
	/**
	 * Sub-property axioms are kept with no check on the properties involved.
	 */
	public void visit(SubObjectPropertyOf axiom) {
		mProfileAxioms.add(axiom);
	}
	
	public void visit(ObjectPropertyDomain axiom) {
		 if(isValidSuperClass(axiom.getDomain())) {
                	mProfileAxioms.add(axiom);
		} else {
			LOGGER.warn("{} is not a valid RDFS axiom.", axiom);
		}
	}
	
	public void visit(ObjectPropertyRange axiom) {
		 if(isValidSuperClass(axiom.getRange())) {
                	mProfileAxioms.add(axiom);
		} else {
			LOGGER.warn("{} is not a valid RDFS axiom.", axiom);
		}
	}
	
	public void visit(SubDataPropertyOf axiom) {
		mProfileAxioms.add(axiom);
	}
	
	public void visit(DataPropertyDomain axiom) {
		 if(isValidSuperClass(axiom.getDomain())) {
                	mProfileAxioms.add(axiom);
		} else {
			LOGGER.warn("{} is not a valid RDFS axiom.", axiom);
		}
	}
	
	/**
	 * Only a NamedDatatype range passes; any other Datatype implementation is rejected.
	 */
	public void visit(DataPropertyRange axiom) {
		if(isValidDataRange(axiom.getRange())) {
			mProfileAxioms.add(axiom);
		} else {
			LOGGER.warn("{} is not a valid RDFS axiom.", axiom);
		}
	}
	
	/**
	 * Both the subject and the object must be named, so an assertion involving an anonymous
	 * individual on either side is dropped.
	 */
	public void visit(ObjectPropertyAssertion axiom) {
		if(axiom.getObject().isNamed() && axiom.getSubject().isNamed()) {
                	mProfileAxioms.add(axiom);
		} else {
			LOGGER.warn("{} is not a valid RDFS axiom.", axiom);
		}
	}
	
	/**
	 * Only the subject is checked, because the object here is a data value rather than an
	 * individual.
	 */
	public void visit(DataPropertyAssertion axiom) {
		if(axiom.getSubject().isNamed()) {
                	mProfileAxioms.add(axiom);
		} else {
			LOGGER.warn("{} is not a valid RDFS axiom.", axiom);
		}
	}
	
	/**
	 * Requires a named class as the type and a named individual.
	 */
	public void visit(TypeAssertion axiom) {
		if(axiom.getType().isNamed() && axiom.getIndividual().isNamed())
			mProfileAxioms.add(axiom);
		else
			LOGGER.warn("{} is not a valid RDFS axiom.", axiom);
	}
	
	/**
	 * Declarations and annotations are kept unconditionally.
	 */
	public void visit(Declaration declaration) {
		mProfileAxioms.add(declaration);
	}
	
	public void visit(EntityAnnotation axiom) {
		mProfileAxioms.add(axiom);
	}
        
	/**
	 * Rules are never added to mProfileAxioms, whatever their content.
	 */
	@Override
	public void visit(Rule rule) {
		LOGGER.warn("The RDFS profile does not support SWRL. Rule {} will be ignored.", rule);
	}	
}
