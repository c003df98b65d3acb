/*
 * An empty class that declares no fields, constructors or methods.
 */
package cn.brarovex.common.nio.util;

public class NioUtils {

}
