package cn.brarovex.common.exec.management.support;

import cn.brarovex.common.exec.management.ProcessDetails;
import cn.brarovex.common.exec.support.CommandExecuteStreamProcessorAdapter;
import cn.brarovex.common.io.file.mapping.support.NotEmptyLineFilter;
import cn.brarovex.common.io.util.IOUtils;
import cn.brarovex.common.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * WindowsNT系统进程详细信息流处理器
 * </p>
 */
public class ProcessDetailsStreamProcessor extends
        CommandExecuteStreamProcessorAdapter {
    /**
     * 分隔符
     */
    private static final String SEPARATOR = ","; //$NON-NLS-1$
    /**
     * 受保护的分隔符
     */
    private static final String LAST_INDEX_SEPARATOR = "\",\""; //$NON-NLS-1$
    /**
     * 受保护的分隔符需要去除的字符
     */
    private static final String CLEAN_CHAR = "\""; //$NON-NLS-1$
    /**
     * 进程名称所在索引
     */
    private static final int PROCESS_NAME_INDEX = 0;
    /**
     * 进程ID所在索引
     */
    private static final int PROCESS_ID_INDEX = 1;

    /**
     * 日志服务
     */
    private Logger logger = Logger.getLogger(ProcessDetailsStreamProcessor.class);
    /**
     * 进程详细信息
     */
    private List<ProcessDetails> processDetails = new ArrayList<ProcessDetails>();

    /**
     * 构造方法
     */
    public ProcessDetailsStreamProcessor() {

    }

    /**
     * 构造方法
     * 
     * @param encoding
     *            解析进程流所使用的编码格式
     */
    public ProcessDetailsStreamProcessor(String encoding) {
        super(encoding);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public void processInputStream(InputStream input) throws IOException {
        // Results are replaced, not appended, so one processor serves every tasklist run; a new
        // list is filled, so a list handed out by getProcessDetails earlier keeps its snapshot.
        processDetails = new ArrayList<ProcessDetails>();

        // Blank lines are dropped first, since every remaining line must yield a name and a PID.
        List<String> lines = IOUtils.readLines(input, getEncoding(),
                new NotEmptyLineFilter());

        if (logger.isDebugEnabled()) {
            logger.debug("开始解析进程");
        }

        for (String line : lines) {
            process(line);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("当前系统有 [" + processDetails.size() + "] 个进程正在运行");
        }
        IOUtils.closeQuietly(input);
    }

    /**
     * 解析单行进程
     * 
     * @param line
     *            进程名称, 如: <code> "vmnat.exe","4864", ...</code>
     */
    private void process(String line) {
        String cleaned = getCleanedValue(line);

        List<String> values = StringUtils.split(cleaned, SEPARATOR);
        // Only name and PID may remain; a line that still has more fields aborts the whole parse.
        if (values.size() > 2) {
            throw new IllegalStateException("格式化后元素应该为[ 2 ] 当前集合元素为["
                    + values.size() + "], 解析字符 [" + cleaned + "]");
        }

        String name = values.get(PROCESS_NAME_INDEX);
        // A line with one field throws IndexOutOfBoundsException, and a non-numeric PID throws
        // NumberFormatException.
        int id = Integer.parseInt(values.get(PROCESS_ID_INDEX));
        processDetails.add(new WindowsNTProcess(id, name));

    }

    /**
     * 获取受保护的分隔符清除后的进程名称
     * 
     * @param line
     *            进程名称, 如: <code> "vmnat.exe","4864", ...</code>
     * @return 清理后的字符, 如: <code>vmnat.exe,4864</code>
     */
    private String getCleanedValue(String line) {
        /**
         * Windows系统进程格式化例如: "vmnat.exe","4864",".\DR\VMware", 例如此时分隔符保护符：\"
         */
        StringBuilder builder = new StringBuilder(line);
        // Cuts at the last "," so a three-field line loses its last field: "a.exe","4864","svc"
        // becomes "a.exe","4864, then a.exe,4864 once quotes are removed.
        int index = builder.lastIndexOf(LAST_INDEX_SEPARATOR);
        if (index != -1) {
            builder.delete(index, builder.length());
        }

        return StringUtils.remove(builder, CLEAN_CHAR);
    }

    /**
     * 获取解析后的进程详细信息
     * 
     * @return 进程详细信息列表
     */
    public List<ProcessDetails> getProcessDetails() {
        // Returns the list of the last run; the next processInputStream call fills a new one.
        return processDetails;
    }
}
