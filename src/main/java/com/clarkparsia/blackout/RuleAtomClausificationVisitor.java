/*
 * Translates the atoms of one side of a rule into this package's Term objects, one atom per visit
 * call, and collects them in visit order. setBody must be called before visiting, because it
 * decides whether terms go to the body set or the head set and whether built-ins are accepted.
 * Variables, entities and nested function evaluations go through a cache, so equal source terms
 * share one Term and variables get consecutive indices from 0 in first-seen order. Any unsupported
 * atom clears the success flag, and getResult then returns null instead of a partial array.
 */
package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.term.axiom.DataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.DifferentIndividuals;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.SameIndividual;
import com.clarkparsia.pellet.api.term.axiom.TypeAssertion;
import com.clarkparsia.pellet.api.term.entity.ClassExpression;
import com.clarkparsia.pellet.api.term.entity.ClassVariable;
import com.clarkparsia.pellet.api.term.entity.DataProperty;
import com.clarkparsia.pellet.api.term.entity.DataPropertyVariable;
import com.clarkparsia.pellet.api.term.entity.Entity;
import com.clarkparsia.pellet.api.term.entity.Individual;
import com.clarkparsia.pellet.api.term.entity.NamedClass;
import com.clarkparsia.pellet.api.term.entity.NamedDataProperty;
import com.clarkparsia.pellet.api.term.entity.NamedObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectProperty;
import com.clarkparsia.pellet.api.term.entity.ObjectPropertyVariable;
import com.clarkparsia.pellet.api.term.function.Function;
import com.clarkparsia.pellet.api.term.function.FunctionArg;
import com.clarkparsia.pellet.api.term.function.FunctionBind;
import com.clarkparsia.pellet.api.term.function.FunctionEval;
import com.clarkparsia.pellet.api.term.function.FunctionFilter;
import com.clarkparsia.pellet.api.term.query.DirectTypeAssertion;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class RuleAtomClausificationVisitor extends BaseTermVisitorVoid {

	/**
	 * Never set back to true, so one rejected atom makes every later getResult call on this
	 * instance return null.
	 */
	private boolean success = true;
	
	/**
	 * Linked sets keep atoms in visit order and drop an atom equal to one already added.
	 */
	private Set<Term> mBodyTerms = Sets.newLinkedHashSet();
	private Set<Term> mHeadTerms = Sets.newLinkedHashSet();

	/**
	 * If the same instance visits the body and then the head after a setBody toggle, the shared
	 * counter and cache give a variable the same index on both sides.
	 */
	private int mNextVariableIndex = 0;
	
	private Map<com.clarkparsia.pellet.api.term.Term, Term> mVarsMap = Maps.newHashMap();
	
	/**
	 * Defaults to false, so atoms land in the head set until setBody(true) is called.
	 */
	private boolean isBody;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(RuleAtomClausificationVisitor.class);

	protected RuleAtomClausificationVisitor() {
	}
	
	/**
	 * Returns only the set chosen by the current isBody value, not both.
	 */
	protected Term[] getResult() {
		if (!success) {
			return null;
		}
		
		return isBody ? mBodyTerms.toArray(new Term[] {}) : mHeadTerms.toArray(new Term[] {});		
	}

	/**
	 * Reached for any atom type that has no overriding visit method below.
	 */
	public void defaultVisit(com.clarkparsia.pellet.api.term.Term term) {
		success = false;
		
		LOGGER.warn("The rule contains an unsupported atom: {}", term.toString());
	}
	
	/**
	 * Subject and object are translated before the property is checked, so their variables take
	 * indices even when the atom is then rejected.
	 */
	public void visit(ObjectPropertyAssertion assertion) {
		Individual subject = assertion.getSubject();
		ObjectProperty property = assertion.getProperty();
		Individual object = assertion.getObject();
		
		Term subjectTerm = getFunctionArg(subject);
		Term objectTerm = getFunctionArg(object);
		
		if (property instanceof NamedObjectProperty) {
			addTerm(OrtizTermFactory.propertyAssertion(property, subjectTerm, objectTerm));
		}
		else if (property instanceof ObjectPropertyVariable) {
			// The cast relies on getFunctionArg mapping every source variable through
			// TermFactory.variable.
			Variable variable = (Variable) getFunctionArg(property);
			addTerm(OrtizTermFactory.objectPropertyFactAssertion(subjectTerm, variable, objectTerm));
		}
		else {
			success = false;
			LOGGER.warn("The rule contains an unsupported atom: {}", assertion.toString());
		}
	}
	
	public void visit(DataPropertyAssertion assertion) {
		Individual subject = assertion.getSubject();
		DataProperty property = assertion.getProperty();
		com.clarkparsia.pellet.api.term.entity.Literal object = assertion.getObject();
		
		Term subjectTerm = getFunctionArg(subject);
		Term objectTerm = getFunctionArg(object);
		
		if (property instanceof NamedDataProperty) {
			addTerm(OrtizTermFactory.propertyAssertion(property, subjectTerm, objectTerm));
		}
		else if (property instanceof DataPropertyVariable) {
			Variable variable = (Variable) getFunctionArg(property);
			addTerm(OrtizTermFactory.dataPropertyFactAssertion(subjectTerm, variable, objectTerm));
		}
		else {
			success = false;
			LOGGER.warn("The rule contains an unsupported atom: {}", assertion.toString());
		}
	}
	
	public void visit(TypeAssertion assertion) {
		ClassExpression classExpression = assertion.getType();
		Individual individual = assertion.getIndividual();
		
		Term individualTerm = getFunctionArg(individual);
		
		if (classExpression instanceof NamedClass) {
			addTerm(OrtizTermFactory.classAssertion((NamedClass) classExpression, individualTerm));
		}
		else if (classExpression instanceof ClassVariable) {
			Variable classVariable = (Variable) getFunctionArg(classExpression);
			addTerm(OrtizTermFactory.typeAssertion(individualTerm, classVariable));
		}
		else {
			success = false;
			LOGGER.warn("The rule contains an unsupported atom: {}", assertion.toString());
		}
	}
	
	/**
	 * Unlike TypeAssertion, the class is not checked here; it goes straight to getFunctionArg,
	 * which treats any non-variable, non-function term as an Entity.
	 */
	public void visit(DirectTypeAssertion assertion) {
		ClassExpression classExpression = assertion.getType();
		Individual individual = assertion.getIndividual();
		
		Term individualTerm = getFunctionArg(individual);
		Term classTerm = getFunctionArg(classExpression);
		
		addTerm(OrtizTermFactory.directTypeAssertion(individualTerm, classTerm));		
	}
	
	/**
	 * Builds a chain rather than all pairs: for a, b, c it adds a=b and b=c, n-1 atoms; with fewer
	 * than two individuals nothing is added.
	 */
	public void visit(SameIndividual assertion) {
		Individual[] args = assertion.getArgs().toArray(new Individual[] {});
		
		for (int i = 0; i < args.length - 1; i++) {
			addTerm(OrtizTermFactory.equalityAssertion(getFunctionArg(args[i]), getFunctionArg(args[i + 1])));
		}		
	}

	/**
	 * Adds every pair: for a, b, c it adds a≠b, a≠c and b≠c, n(n-1)/2 atoms.
	 */
	public void visit(DifferentIndividuals assertion) {
		Individual[] args = assertion.getArgs().toArray(new Individual[] {});
		
		for (int i = 0; i < args.length - 1; i++) {
			for (int j = i + 1; j < args.length; j++) {
				addTerm(OrtizTermFactory.inequalityAssertion(getFunctionArg(args[i]), getFunctionArg(args[j])));
			}
		}		
	}
	
	public void visit(FunctionFilter assertion) {
		processSWRLBuiltIn(assertion.getFunctionEval(), null);
	}
	
	public void visit(FunctionBind bind) {
		processSWRLBuiltIn(bind.getFunctionEval(), bind.getVar());
	}

	private void processSWRLBuiltIn(FunctionEval assertion, com.clarkparsia.pellet.api.term.entity.Variable bindVar) {
		addTerm(createSWRLBuiltIn(assertion, bindVar));
	}
	
	/**
	 * In the head the term is still built and added, but the cleared flag makes getResult discard
	 * everything. A bind variable goes first in the argument list, so bind(?x, f, a, b) gives [x,
	 * a, b]; a nested FunctionEval argument recurses through getFunctionArg into an eval
	 * assertion.
	 */
	private Term createSWRLBuiltIn(FunctionEval assertion, com.clarkparsia.pellet.api.term.entity.Variable bindVar) {
		if (!isBody) {
			success = false;
			LOGGER.warn("The rule contains an unsupported head atom: {}", assertion.toString());
		}
		
		List<Term> args = Lists.newArrayList();
		
		boolean isBind = bindVar != null;
		if (isBind) {
			args.add(getFunctionArg(bindVar));
		}
		
		for (FunctionArg arg : assertion.getArgs()) {
			args.add(getFunctionArg(arg));
		}

		Function theFunction = assertion.getFunction();
		
		return isBind 
			       ? OrtizTermFactory.swrlBindAssertion(theFunction, args)
			       : OrtizTermFactory.swrlEvalAssertion(theFunction, args);  
	}
	
	private void addTerm(Term term) {
		if (isBody) {
			mBodyTerms.add(term);
		}
		else {
			mHeadTerms.add(term);
		}
	}
	
	/**
	 * Example: ?x gives variable 0, ?y gives 1, and a second ?x returns variable 0 from the cache.
	 */
	private Term getFunctionArg (com.clarkparsia.pellet.api.term.Term term) {
		if (mVarsMap.containsKey(term)) {
			return mVarsMap.get(term);
		}
		
		Term newTerm = null;
		
		if (term instanceof com.clarkparsia.pellet.api.term.entity.Variable) {
			newTerm = TermFactory.variable(mNextVariableIndex++);
		}
		else if (term instanceof FunctionEval) {
			newTerm = createSWRLBuiltIn((FunctionEval) term, null);
		}
		else { // Entity
			newTerm = OrtizTermFactory.constant((Entity)term);			
		}
		
		mVarsMap.put(term, newTerm);
		return newTerm;
	}
	
	public void setBody(boolean isBody) {
		this.isBody = isBody;
	}
}
