/*
 * Single-method function interface mapping one Object to another through apply.
 */
package unnamed;

interface Mapper2 {

    Object apply(Object obj);
}
