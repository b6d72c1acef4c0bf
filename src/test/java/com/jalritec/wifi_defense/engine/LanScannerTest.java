/*
 * Tests LanScanner's two stages: hosts lists the addresses to probe from a device address and
 * prefix length, and scan probes a list of addresses and matches the ones that answer against an
 * ARP table file given to the constructor. The scan test writes that file in the kernel's ARP
 * table column layout and uses loopback addresses, which answer locally, so every probe finds a
 * host. The Kotlin callbacks are function types, so the Java lambdas return Unit.INSTANCE.
 */
package com.jalritec.wifi_defense.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalritec.wifi_defense.engine.model.DevInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LanScannerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void subnetHostsLeaveOutTheNetworkTheBroadcastAndThisDevice() {
        // hosts needs no ARP table, so a path that does not exist is enough here.
        LanScanner scanner = new LanScanner(new File("/nonexistent"), 100);
        List<String> hosts = scanner.hosts("192.168.1.10", 24);
        // A /24 has 256 addresses; leaving out .0, .255 and the device's own .10 gives 253,
        // running from .1 to .254.
        assertEquals(253, hosts.size());
        assertEquals("192.168.1.1", hosts.get(0));
        assertEquals("192.168.1.254", hosts.get(252));
        assertFalse(hosts.contains("192.168.1.10"));
        // a wider network is probed only in this device's /24
        assertEquals(253, scanner.hosts("10.0.5.7", 16).size());
        assertEquals("10.0.5.1", scanner.hosts("10.0.5.7", 16).get(0));
    }

    @Test
    public void scanFindsAnsweringHostsAndTakesMacsFromTheArpTable() throws Exception {
        File arp = folder.newFile("arp");
        // The first line is the column header; the third row has flags 0x0 and an all-zero
        // address, and the test expects that host still found but with an empty MAC and type 0.
        Files.write(arp.toPath(), ("IP address       HW type     Flags       HW address            Mask     Device\n"
                + "127.0.0.2        0x1         0x2         3a:11:22:33:44:55     *        wlan0\n"
                + "127.0.0.3        0x1         0x2         00:1a:11:22:33:44     *        wlan0\n"
                + "127.0.0.4        0x1         0x0         00:00:00:00:00:00     *        wlan0\n").getBytes(StandardCharsets.UTF_8));
        LanScanner scanner = new LanScanner(arp, 200);
        List<String> probed = new ArrayList<>();
        List<DevInfo> found = new ArrayList<>();

        // Only the probe list is locked, so probes may arrive in any order; the found list is
        // unlocked and must equal the returned list in order.
        List<DevInfo> devices = scanner.scan(Arrays.asList("127.0.0.2", "127.0.0.3", "127.0.0.4"),
                ip -> { synchronized (probed) { probed.add(ip); } return Unit.INSTANCE; },
                device -> { found.add(device); return Unit.INSTANCE; });

        assertEquals(3, probed.size());
        assertEquals(devices, found);
        DevInfo phone = devices.get(0);
        assertEquals("127.0.0.2", phone.getIp());
        assertEquals("3a:11:22:33:44:55", phone.getMac());
        // The expected types follow the addresses: 3a has the locally administered bit (0x02) set
        // and gives 1, while 00 has it clear and gives 2.
        assertEquals(1, phone.getMacType());
        assertEquals(2, devices.get(1).getMacType());
        // 127.0.0.4 answers on loopback but has no ARP entry: found without a MAC
        assertTrue(devices.size() == 3 && devices.get(2).getMac().isEmpty());
        assertEquals(0, devices.get(2).getMacType());
    }
}
