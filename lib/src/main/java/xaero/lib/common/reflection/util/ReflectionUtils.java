/*
 * Wraps reflection: one method looks up a declared method by trying several names, and the other
 * calls it and rethrows checked reflection failures as RuntimeException.
 */
package xaero.lib.common.reflection.util;

import java.lang.reflect.Method;

public class ReflectionUtils {
	/**
	 * Finds the declared method under the first of the names that exists, made accessible.
	 */
	public static Method getMethodReflection(Class<?> clazz, String name, String runtimeName, String descriptor, String otherName, Class<?>... parameterTypes) {
		// Tries name, then runtimeName, then otherName, only among methods declared on clazz
		// itself with exactly these parameter types. The descriptor serves only the error message.
		for (String methodName : new String[] {name, runtimeName, otherName}) {
			try {
				Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
				method.setAccessible(true);
				return method;
			} catch (NoSuchMethodException e) {
			}
		}
		throw new RuntimeException("No method " + name + descriptor + " in " + clazz.getName());
	}

	public static Object getReflectMethodValue(Object receiver, Method method, Object... args) {
		try {
			return method.invoke(receiver, args);
		} catch (ReflectiveOperationException e) {
			// An exception thrown by the called method arrives as InvocationTargetException, so it
			// ends up two causes deep.
			throw new RuntimeException(e);
		}
	}
}
