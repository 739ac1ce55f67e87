// Stand-in for the reasoner's RDF vocabulary: the IRIs that queries name.
package com.clarkparsia.pellet.rdf;

/**
 * RDF, RDFS, OWL and SPARQL-DL terms with their IRIs.
 */
public enum RDFTermEnumeration {
	RDF_type("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"),
	RDFS_subClassOf("http://www.w3.org/2000/01/rdf-schema#subClassOf"),
	RDFS_subPropertyOf("http://www.w3.org/2000/01/rdf-schema#subPropertyOf"),
	RDFS_domain("http://www.w3.org/2000/01/rdf-schema#domain"),
	RDFS_range("http://www.w3.org/2000/01/rdf-schema#range"),
	OWL_disjointWith("http://www.w3.org/2002/07/owl#disjointWith"),
	OWL_equivalentClass("http://www.w3.org/2002/07/owl#equivalentClass"),
	OWL_equivalentProperty("http://www.w3.org/2002/07/owl#equivalentProperty"),
	OWL_inverseOf("http://www.w3.org/2002/07/owl#inverseOf"),
	OWL2_propertyDisjointWith("http://www.w3.org/2002/07/owl#propertyDisjointWith"),
	OWL_SymmetricProperty("http://www.w3.org/2002/07/owl#SymmetricProperty"),
	OWL2_AsymmetricProperty("http://www.w3.org/2002/07/owl#AsymmetricProperty"),
	OWL_TransitiveProperty("http://www.w3.org/2002/07/owl#TransitiveProperty"),
	OWL2_ReflexiveProperty("http://www.w3.org/2002/07/owl#ReflexiveProperty"),
	OWL2_IrreflexiveProperty("http://www.w3.org/2002/07/owl#IrreflexiveProperty"),
	OWL_FunctionalProperty("http://www.w3.org/2002/07/owl#FunctionalProperty"),
	OWL_InverseFunctionalProperty("http://www.w3.org/2002/07/owl#InverseFunctionalProperty"),
	SPARQL_directSubClassOf("urn:sparql-dl:directSubClassOf"),
	SPARQL_strictSubClassOf("urn:sparql-dl:strictSubClassOf"),
	SPARQL_directSubPropertyOf("urn:sparql-dl:directSubPropertyOf"),
	SPARQL_strictSubPropertyOf("urn:sparql-dl:strictSubPropertyOf");

	private final String mURI;

	RDFTermEnumeration(final String theURI) {
		mURI = theURI;
	}

	/**
	 * Returns the IRI.
	 */
	public String getURI() {
		return mURI;
	}
}
