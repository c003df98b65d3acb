/*
 * Empty abstract base that only declares FileFilter; the filters shown here implement FileFilter
 * directly instead.
 */
package cn.brarovex.common.io.file.filter;

import java.io.FileFilter;

public abstract class AbstractFileFilter implements FileFilter{
	
}
