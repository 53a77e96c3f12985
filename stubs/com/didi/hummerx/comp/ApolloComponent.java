// Stands in for the hummerx ApolloComponent (a native component of the JS bridge).
package com.didi.hummerx.comp;

public class ApolloComponent {
}
