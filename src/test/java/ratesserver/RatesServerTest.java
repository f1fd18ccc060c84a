package ratesserver;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

public class RatesServerTest {

    private static final long DAY = 86_400L;

    @Test
    public void crossRatesComeFromOneDay() throws IOException {
        RatesServer server = RatesServer.fromResource();
        List<RatesServer.Rate> rates = server.convert("EUR", List.of("USD", "CZK", "XAU"));
        assertEquals(3, rates.size());
        assertEquals("CZK", rates.get(1).quoteSymbol());
        // EUR->CZK is EUR->USD times USD->CZK, to the 6 digits the service gives
        double viaUsd = server.rate("EUR", "USD", server.lastDay) * server.rate("USD", "CZK", server.lastDay);
        assertEquals(viaUsd, rates.get(1).rate(), viaUsd * 1e-5);
        assertEquals(1.0, server.rate("USD", "USD", server.firstDay), 0);
        int n = server.currencies.size();
        assertEquals(n * (n - 1), server.allRates().size());
    }

    @Test
    public void historyHasOnePointADayBetweenTheBounds() throws IOException {
        RatesServer server = RatesServer.fromResource();
        long end = (server.lastDay - 1) * DAY;
        List<RatesServer.HistoryRate> points = server.history("USD", "EUR", end - 7 * DAY, end);
        assertEquals(8, points.size());
        assertEquals(end - 7 * DAY, points.get(0).timestamp());
        assertEquals(end - 6 * DAY, points.get(1).timestamp());
        assertEquals(end, points.get(7).timestamp());
        assertEquals(server.rate("USD", "EUR", server.lastDay - 1), points.get(7).rate(), 0);
        // a local midnight one hour before UTC's keeps its bounds and takes the next UTC day's rate
        points = server.history("USD", "EUR", end - DAY - 3600, end - 3600);
        assertEquals(end - 3600, points.get(1).timestamp());
        assertEquals(server.rate("USD", "EUR", server.lastDay - 1), points.get(1).rate(), 0);
        // days before the data are left out
        assertEquals(2, server.history("USD", "EUR", (server.firstDay - 3) * DAY, (server.firstDay + 1) * DAY).size());
    }
}
