/*
 * Gson exclusion rule that drops fields annotated with NoJson, and drops any value whose class is
 * exactly the one given to the constructor.
 */
package cn.com.im.basetlibrary.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class MyExclusionStrategy implements ExclusionStrategy {
    private Class<?> typeToSkip = null;

    public MyExclusionStrategy(){
    }

    public MyExclusionStrategy(Class<?> t) {
            this.typeToSkip = t;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
            // Identity comparison, so subclasses are not skipped; the no-arg constructor leaves
            // typeToSkip null.
            return (clazz == typeToSkip);
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
            if(f.getAnnotation(NoJson.class)!=null){
                    return true;
            }
            return false;
    }
}
