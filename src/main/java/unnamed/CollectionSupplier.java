/*
 * Parceler collection converter whose createCollection picks the list type from the variant fixed
 * at construction: 0 gives an ArrayList and any other value gives a LinkedList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import org.parceler.converter.CollectionParcelConverter;

public abstract class CollectionSupplier<T> extends CollectionParcelConverter{
    @Override
    public Collection createCollection(){
        switch (variant){
            case 0:
                return new ArrayList();
            default:
                return new LinkedList();
        }
    }
    
    public final int variant;
    
    public CollectionSupplier(int collectionType){
        super();
        variant = collectionType;
    }
    
}
