/*
 * Turns a Pellet select query into a Clause whose body holds one term per supported query atom and
 * whose head lists the selected variables. The instance is a visitor: the query's atoms accept it,
 * and each visit method resolves the atom's arguments to local terms and adds a body term to an
 * insertion-ordered set. Pellet variables are numbered on first sight through one shared map, so a
 * variable that appears in several atoms becomes the same local variable in each. An unsupported
 * atom or an empty conjunction clears a success flag. Callers must visit every atom before calling
 * getResult, which throws if that flag is cleared and otherwise assembles the clause.
 */
package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.query.SelectQuery;
import com.clarkparsia.pellet.api.term.axiom.Asymmetric;
import com.clarkparsia.pellet.api.term.axiom.DataFunctional;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.DataPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.DisjointClasses;
import com.clarkparsia.pellet.api.term.axiom.DisjointDataProperties;
import com.clarkparsia.pellet.api.term.axiom.DisjointObjectProperties;
import com.clarkparsia.pellet.api.term.axiom.EquivalentClasses;
import com.clarkparsia.pellet.api.term.axiom.EquivalentDataProperties;
import com.clarkparsia.pellet.api.term.axiom.EquivalentObjectProperties;
import com.clarkparsia.pellet.api.term.axiom.InverseProperties;
import com.clarkparsia.pellet.api.term.axiom.Irreflexive;
import com.clarkparsia.pellet.api.term.axiom.ObjectFunctional;
import com.clarkparsia.pellet.api.term.axiom.ObjectInverseFunctional;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyAssertion;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyDomain;
import com.clarkparsia.pellet.api.term.axiom.ObjectPropertyRange;
import com.clarkparsia.pellet.api.term.axiom.Reflexive;
import com.clarkparsia.pellet.api.term.axiom.SubClassOf;
import com.clarkparsia.pellet.api.term.axiom.SubDataPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.SubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.axiom.Symmetric;
import com.clarkparsia.pellet.api.term.axiom.Transitive;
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
import com.clarkparsia.pellet.api.term.entity.PropertyExpression;
import com.clarkparsia.pellet.api.term.query.DirectSubClassOf;
import com.clarkparsia.pellet.api.term.query.DirectSubDataPropertyOf;
import com.clarkparsia.pellet.api.term.query.DirectSubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.query.DirectTypeAssertion;
import com.clarkparsia.pellet.api.term.query.QueryAnd;
import com.clarkparsia.pellet.api.term.query.QueryAtom;
import com.clarkparsia.pellet.api.term.query.StrictSubClassOf;
import com.clarkparsia.pellet.api.term.query.StrictSubDataPropertyOf;
import com.clarkparsia.pellet.api.term.query.StrictSubObjectPropertyOf;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;
import com.clarkparsia.pellet.rdf.RDFTermEnumeration;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Its state only grows: no field is ever reset, so visiting a second query with the same instance
 * would append to the same body and carry on the same variable numbering.
 */
final class QueryClausificationVisitor extends BaseTermVisitorVoid {
	/**
	 * True if there are only supported atoms in the query
	 * false, otherwise.
	 */
	private boolean success = true;

	/**
	 * Collection of body atoms (non distinguished atoms) in
	 * the query.
	 */
	private Set<Term> mBodyTerms = Sets.newLinkedHashSet();

	/**
	 * A list of distinguished variables as provided by the user.
	 */
	private List<com.clarkparsia.pellet.api.term.entity.Variable> mDistinguishedVars = new ArrayList<com.clarkparsia.pellet.api.term.entity.Variable>();

	/**
	 * Index of the next fresh local query variable.
	 */
	private int mNextVariableIndex = 0;

	/**
	 * Remember the mapping between the Pellet query atom variables to
	 * the local variable indexes. They are used the generate the same order of
	 * query variables in all of the sub-queries.
	 */
	private Map<com.clarkparsia.pellet.api.term.entity.Variable, Term> mVarsMap = new HashMap<com.clarkparsia.pellet.api.term.entity.Variable, Term>();

	private static final Logger LOGGER = LoggerFactory.getLogger( QueryClausificationVisitor.class );

	/**
	 * Only read by getResult, which hands it to QueryBuilder.newQuery as the starting point of the
	 * built clause.
	 */
	private SelectQuery mQuery;

	/**
	 * The field keeps the caller's list object itself rather than a copy, and getResult reads it
	 * only when it builds the head.
	 */
	protected QueryClausificationVisitor(SelectQuery query,List<com.clarkparsia.pellet.api.term.entity.Variable> selectVariables) {
		mDistinguishedVars = selectVariables;
		mQuery = query;
	}

	/**
	 * The success check comes first, so one unsupported atom anywhere in the query prevents any
	 * clause from being built, even if every other atom was translated.
	 */
	protected Clause getResult() throws InvalidQueryException {
		if (!success) {
			throw new InvalidQueryException();
		}

		// predicates in atom order
		List<Term> body = Lists.newArrayListWithExpectedSize( mBodyTerms.size() );
		// The linked set keeps first-insertion order, and a term equal to one already added is
		// stored only once, so two repeated atoms give a single body term.
		body.addAll( mBodyTerms );

		// distinguished variables in proper order
		List<Term> distinguishedVariables = Lists.newArrayListWithExpectedSize( mDistinguishedVars.size() );

		// The head follows the caller's select order, not the order in which variables were
		// numbered. For example, with select ?y ?x and the single atom ?x p ?y, ?x becomes local
		// variable 0 and ?y variable 1, so the head is [1, 0].
		for( com.clarkparsia.pellet.api.term.entity.Variable v : mDistinguishedVars ) {
			Term r = mVarsMap.get(v);
			// A selected variable that occurs in no visited atom has no mapping and is skipped, so
			// the head can be shorter than the select list.
			if ( r != null ) {
				distinguishedVariables.add( r );
			}
		}

		return QueryBuilder.newQuery( mQuery )
			              .headArgs( distinguishedVariables )
				            .body( body ).build();
	}

	@Override
	public void visit(ObjectPropertyAssertion assertion) {
		Individual subject = assertion.getSubject();
		ObjectProperty property = assertion.getProperty();
		Individual object = assertion.getObject();

		// The subject is resolved before the object, and both before any property variable, which
		// fixes the numbering: in ?s ?p ?o, ?s gets 0, ?o gets 1 and ?p gets 2.
		Term subjectTerm = getVariableOrConstant( subject );
		Term objectTerm = getVariableOrConstant( object );

		if ( property instanceof NamedObjectProperty ) {
			mBodyTerms.add( OrtizTermFactory.propertyAssertion( property, subjectTerm, objectTerm ) );
		}
		else if ( property instanceof ObjectPropertyVariable ) {
			ObjectPropertyVariable propertyVariable = (ObjectPropertyVariable)property;
			Term propertyVariableTerm = getVariableOrConstant( propertyVariable );

			// The cast depends on getVariableOrConstant having taken its variable branch, which
			// returns the term that getNextVariable stores for that variable.
			mBodyTerms.add( OrtizTermFactory.objectPropertyFactAssertion( subjectTerm, (Variable) propertyVariableTerm, objectTerm ) );
		}
	}

	@Override
	public void visit(DataPropertyAssertion assertion) {
		Individual subject = assertion.getSubject();
		DataProperty property = assertion.getProperty();
		com.clarkparsia.pellet.api.term.entity.Literal object = assertion.getObject();

		Term subjectTerm = getVariableOrConstant( subject );
		Term objectTerm = getVariableOrConstant( object );

		if ( property instanceof NamedDataProperty ) {
			mBodyTerms.add( OrtizTermFactory.propertyAssertion( property, subjectTerm, objectTerm ) );
		}
		else if ( property instanceof DataPropertyVariable ) {
			DataPropertyVariable propertyVariable = (DataPropertyVariable)property;
			Term propertyVariableTerm = getVariableOrConstant( propertyVariable );

			// The data variant mirrors the object one: a named property becomes a plain property
			// assertion, and a property variable becomes a fact assertion that carries the
			// variable as its middle argument.
			mBodyTerms.add( OrtizTermFactory.dataPropertyFactAssertion( subjectTerm, (Variable) propertyVariableTerm, objectTerm ) );
		}
	}

	@Override
	public void visit(TypeAssertion assertion) {
		ClassExpression classExpression = assertion.getType();
		Individual individual = assertion.getIndividual();

		// The individual is numbered before the class, so in ?x rdf:type ?c, ?x gets 0 and ?c gets
		// 1.
		Term individualTerm = getVariableOrConstant( individual );

		if ( classExpression instanceof NamedClass ) {
			mBodyTerms.add( OrtizTermFactory.classAssertion( (NamedClass) classExpression, individualTerm ) );
		}
		else if ( classExpression instanceof ClassVariable ) {
			ClassVariable classVariable = (ClassVariable)classExpression;
			Term classVariableTerm = getVariableOrConstant( classVariable );

			mBodyTerms.add( OrtizTermFactory.typeAssertion( individualTerm, (Variable) classVariableTerm ) );
		}
	}

	@Override
	public void visit(DirectTypeAssertion assertion) {
		ClassExpression classExpression = assertion.getType();
		Individual individual = assertion.getIndividual();

		Term individualTerm = getVariableOrConstant( individual );
		// Unlike visit(TypeAssertion), this branch does not split named classes from class
		// variables: whichever term getVariableOrConstant returns goes straight into the
		// direct-type term.
		Term classTerm = getVariableOrConstant( classExpression );

		mBodyTerms.add( OrtizTermFactory.directTypeAssertion( individualTerm, classTerm ) );
	}

	@Override
	public void visit(SubClassOf atom) {
		// The sub comes first and the super second, because addToBody puts its first element on
		// the left of the meta-property and its second on the right.
		addToBody( Lists.newArrayList( new ClassExpression[] { atom.getSub(),
				           atom.getSuper() } ), RDFTermEnumeration.RDFS_subClassOf, TermType.CLASS_TO_CLASS_ASSERTION);
	}

	@Override
	public void visit(DirectSubClassOf atom) {
		addToBody( Lists.newArrayList( new ClassExpression[] { atom.getSub(),
				          atom.getSuper() } ), RDFTermEnumeration.SPARQL_directSubClassOf, TermType.CLASS_TO_CLASS_ASSERTION);
	}

	@Override
	public void visit(StrictSubClassOf atom) {
		addToBody( Lists.newArrayList( new ClassExpression[] { atom.getSub(),
				          atom.getSuper() } ), RDFTermEnumeration.SPARQL_strictSubClassOf, TermType.CLASS_TO_CLASS_ASSERTION);
	}

	@Override
	public void visit(DisjointClasses atom) {
		// All disjoint arguments are copied into the list, but addToBody reads only the first two.
		addToBody( Lists.newArrayList( atom.getArgs() ), RDFTermEnumeration.OWL_disjointWith, TermType.CLASS_TO_CLASS_ASSERTION);
	}

	/**
	 * Adds a TBox atom relating the first two entities (or the first one to
	 * itself if there is only one) by the given meta-property.
	 */
	private void addToBody(Iterable<? extends Entity> theTerms, RDFTermEnumeration theMetaProperty, TermType theTermType) {
		Iterator<? extends Entity> aIter = theTerms.iterator();

		// An empty argument collection fails here with IllegalArgumentException before anything is
		// added to the body.
		Preconditions.checkArgument( aIter.hasNext() );

		final Term firstTerm = getVariableOrConstant( aIter.next() );

		final Term secondTerm;
		// Only the first two elements are read. For EquivalentClasses over A, B and C, the body
		// gets A equivalentClass B and C is never resolved, so a variable occurring only in C
		// never gets a number.
		if ( aIter.hasNext() ) {
			secondTerm = getVariableOrConstant( aIter.next() );
		}
		else {
			// With a single argument the atom relates that entity to itself, for example A
			// disjointWith A.
			secondTerm = firstTerm;
		}
		
		// The meta-property is wrapped as its own term built from the RDF URI, and the TermType
		// records which kinds of entity sit on each side.
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( firstTerm,
				          OrtizTermFactory.metaproperty( theMetaProperty.getURI() ), secondTerm, theTermType ) );
	}

	@Override
	public void visit(EquivalentClasses atom) {
		// The arguments go in as the atom returns them, so their iteration order decides which two
		// become the first and second terms.
		addToBody( atom.getArgs(), RDFTermEnumeration.OWL_equivalentClass, TermType.CLASS_TO_CLASS_ASSERTION );
	}

	@Override
	public void visit(SubObjectPropertyOf atom) {
		addToBody( Lists.newArrayList( new PropertyExpression[] { atom.getSub(),
				          atom.getSuper() } ), RDFTermEnumeration.RDFS_subPropertyOf, TermType.OBJECT_PROPERTY_TO_OBJECT_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(DirectSubObjectPropertyOf atom) {
		addToBody( Lists.newArrayList( new PropertyExpression[] { atom.getSub(),
				          atom.getSuper() } ), RDFTermEnumeration.SPARQL_directSubPropertyOf, TermType.OBJECT_PROPERTY_TO_OBJECT_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(StrictSubObjectPropertyOf atom) {
		addToBody( Lists.newArrayList( new PropertyExpression[] { atom.getSub(),
				          atom.getSuper() } ), RDFTermEnumeration.SPARQL_strictSubPropertyOf, TermType.OBJECT_PROPERTY_TO_OBJECT_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(SubDataPropertyOf atom) {
		addToBody( Lists.newArrayList( new PropertyExpression[] { atom.getSub(),
				          atom.getSuper() } ), RDFTermEnumeration.RDFS_subPropertyOf, TermType.DATA_PROPERTY_TO_DATA_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(DirectSubDataPropertyOf atom) {
		addToBody( Lists.newArrayList( new PropertyExpression[] { atom.getSub(),
				          atom.getSuper() } ), RDFTermEnumeration.SPARQL_directSubPropertyOf, TermType.DATA_PROPERTY_TO_DATA_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(StrictSubDataPropertyOf atom) {
		addToBody( Lists.newArrayList( new PropertyExpression[] { atom.getSub(),
				          atom.getSuper() } ), RDFTermEnumeration.SPARQL_strictSubPropertyOf, TermType.DATA_PROPERTY_TO_DATA_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(EquivalentObjectProperties atom) {
		addToBody( atom.getArgs(), RDFTermEnumeration.OWL_equivalentProperty,
				TermType.OBJECT_PROPERTY_TO_OBJECT_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(EquivalentDataProperties atom) {
		addToBody( atom.getArgs(), RDFTermEnumeration.OWL_equivalentProperty,
				TermType.DATA_PROPERTY_TO_DATA_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(InverseProperties atom) {
		// The property is the first term and its inverse the second, giving property inverseOf
		// inverse.
		addToBody( Lists.newArrayList( new ObjectProperty[] { atom.getProperty(),
				          atom.getInverseProperty() } ), RDFTermEnumeration.OWL_inverseOf, TermType.OBJECT_PROPERTY_TO_OBJECT_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(DisjointObjectProperties atom) {
		addToBody( atom.getArgs(), RDFTermEnumeration.OWL2_propertyDisjointWith,
				TermType.OBJECT_PROPERTY_TO_OBJECT_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(DisjointDataProperties atom) {
		addToBody( atom.getArgs(), RDFTermEnumeration.OWL2_propertyDisjointWith,
				TermType.DATA_PROPERTY_TO_DATA_PROPERTY_ASSERTION);
	}

	@Override
	public void visit(ObjectPropertyDomain assertion) {
		// The property is on the left and the domain class on the right, matching the triple
		// property rdfs:domain class.
		addToBody( Lists.newArrayList( new Entity[] { assertion.getProperty(),
				assertion.getDomain() } ), RDFTermEnumeration.RDFS_domain, TermType.OBJECT_PROPERTY_TO_CLASS_ASSERTION);
	}

	@Override
	public void visit(ObjectPropertyRange assertion) {
		addToBody( Lists.newArrayList( new Entity[] { assertion.getProperty(),
				assertion.getRange() } ), RDFTermEnumeration.RDFS_range, TermType.OBJECT_PROPERTY_TO_CLASS_ASSERTION);
	}

	@Override
	public void visit(DataPropertyDomain assertion) {
		addToBody( Lists.newArrayList( new Entity[] { assertion.getProperty(),
				assertion.getDomain() } ), RDFTermEnumeration.RDFS_domain, TermType.DATA_PROPERTY_TO_CLASS_ASSERTION);
	}

	@Override
	public void visit(DataPropertyRange assertion) {
		// Only data ranges use the datatype term type; object ranges above are tagged as class
		// assertions.
		addToBody( Lists.newArrayList( new Entity[] { assertion.getProperty(),
				assertion.getRange() } ), RDFTermEnumeration.RDFS_range, TermType.DATA_PROPERTY_TO_DATATYPE_ASSERTION);
	}
	
	@Override
	public void visit(Symmetric assertion) {
		// Each property characteristic becomes a triple whose subject is the property term and
		// whose predicate and object are meta-property terms: here property rdf:type
		// owl:SymmetricProperty.
		final Term propertyTerm = getVariableOrConstant( assertion.getProperty() );
		
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( propertyTerm, 
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.RDF_type.getURI() ),
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.OWL_SymmetricProperty.getURI() ), TermType.OBJECT_PROPERTY_CHARACTERISTIC_ASSERTION) );
	}
	
	@Override
	public void visit(Asymmetric assertion) {
		final Term propertyTerm = getVariableOrConstant( assertion.getProperty() );
		
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( propertyTerm, 
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.RDF_type.getURI() ),
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.OWL2_AsymmetricProperty.getURI() ), TermType.OBJECT_PROPERTY_CHARACTERISTIC_ASSERTION ) );
	}
	
	@Override
	public void visit(Transitive assertion) {
		final Term propertyTerm = getVariableOrConstant( assertion.getProperty() );
		
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( propertyTerm, 
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.RDF_type.getURI() ),
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.OWL_TransitiveProperty.getURI() ), TermType.OBJECT_PROPERTY_CHARACTERISTIC_ASSERTION ) );
	}
	
	@Override
	public void visit(Reflexive assertion) {
		final Term propertyTerm = getVariableOrConstant( assertion.getProperty() );
		
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( propertyTerm, 
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.RDF_type.getURI() ),
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.OWL2_ReflexiveProperty.getURI() ), 
					    TermType.OBJECT_PROPERTY_CHARACTERISTIC_ASSERTION ) );
	}
	
	@Override
	public void visit(Irreflexive assertion) {
		final Term propertyTerm = getVariableOrConstant( assertion.getProperty() );
		
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( propertyTerm, 
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.RDF_type.getURI() ),
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.OWL2_IrreflexiveProperty.getURI() ), 
				        TermType.OBJECT_PROPERTY_CHARACTERISTIC_ASSERTION ) );
	}
	
	@Override
	public void visit(ObjectFunctional assertion) {
		final Term propertyTerm = getVariableOrConstant( assertion.getProperty() );
		
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( propertyTerm, 
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.RDF_type.getURI() ),
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.OWL_FunctionalProperty.getURI() ),
				        TermType.OBJECT_PROPERTY_CHARACTERISTIC_ASSERTION));
	}
	
	/**
	 * Data and object functionality share the same FunctionalProperty URI, and only the TermType
	 * tells the two apart.
	 */
	@Override
	public void visit(DataFunctional assertion) {
		final Term propertyTerm = getVariableOrConstant( assertion.getProperty() );
		
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( propertyTerm, 
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.RDF_type.getURI() ),
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.OWL_FunctionalProperty.getURI() ),
				        TermType.DATA_PROPERTY_CHARACTERISTIC_ASSERTION ) );
	}
	
	@Override
	public void visit(ObjectInverseFunctional assertion) {
		final Term propertyTerm = getVariableOrConstant( assertion.getProperty() );
		
		mBodyTerms.add( OrtizTermFactory.TBoxAssertion( propertyTerm, 
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.RDF_type.getURI() ),
				        OrtizTermFactory.metaproperty( RDFTermEnumeration.OWL_InverseFunctionalProperty.getURI() ),
				        TermType.OBJECT_PROPERTY_CHARACTERISTIC_ASSERTION ) );		
	}

	/**
	 * Each conjunct is dispatched back into this same visitor, so every atom shares one body set
	 * and one variable map, and nested conjunctions are flattened into the same body.
	 */
	@Override
	public void visit(QueryAnd assertion) {
		if ( assertion.getArgs().size() > 0 ) {
			for( QueryAtom atom : assertion.getArgs() ) {
				atom.accept( this );
			}
		}
		else {
			// A conjunction with no arguments counts as unsupported, so getResult will throw
			// rather than build a clause with an empty body.
			success = false;

			LOGGER.warn( "The query contains an unsupported atom: {}", assertion.toString() );
		}
	}
	
	/**
	 * Any term type without its own visit override ends up here. Visiting goes on after the
	 * warning, and the failure only shows when getResult throws.
	 */
	@Override
	public void defaultVisit(com.clarkparsia.pellet.api.term.Term term) {
		success = false;
		
		LOGGER.warn( "The query contains an unsupported atom: {}", term.toString() );
	}

	/**
	 * Variables go through the numbering map, and every other entity becomes a constant, so named
	 * classes, properties, individuals and literals all take the same path.
	 */
	private Term getVariableOrConstant(Entity expression) {
		if ( expression instanceof com.clarkparsia.pellet.api.term.entity.Variable ) {
			return getNextVariable( (com.clarkparsia.pellet.api.term.entity.Variable) expression );
		}
		else {
			return OrtizTermFactory.constant( expression );
		}
	}

	private Term getNextVariable(com.clarkparsia.pellet.api.term.entity.Variable variable) {
		// The index is read and then incremented only on the first sighting, so numbering starts
		// at 0 and follows first appearance across all atoms. For example, ?x in two atoms maps to
		// variable 0 both times, which links those atoms through a shared variable.
		if ( !mVarsMap.containsKey( variable ) ) {
			mVarsMap.put( variable, TermFactory.variable( mNextVariableIndex++ ) );
		}

		return mVarsMap.get( variable );
	}
}
